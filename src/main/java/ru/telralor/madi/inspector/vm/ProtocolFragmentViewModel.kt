/*
 * Builds and runs the dynamic protocol form for one offense fixation. The fixation LiveData is
 * mapped to its protocol definition, which also captures the saved draft. That protocol is
 * switch-mapped to a form loaded in a coroutine, and the form is mapped into pages of field view
 * models. Every named field is registered in summaryData, and later lookups there link fields for
 * filtration, visibility, copied data and validation, so all pages must be built before any link
 * is made. Values then come from the draft, cached field values and, for protocol id 4, a license
 * fetched by registration number; buttons report user actions through one-shot Event LiveData.
 */
package ru.telralor.madi.inspector.vm

import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper

import logging.ErrorLogger

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.launch

import ru.telralor.madi.inspector.common.ProtocolForms
import ru.telralor.madi.inspector.models.Offenses
import ru.telralor.madi.inspector.models.ProtocolForm
import ru.telralor.madi.inspector.services.InspectorService
import ru.telralor.madi.inspector.services.OffensesService
import ru.telralor.madi.inspector.utils.extensions.getIgnoreCase
import ru.telralor.madi.inspector.vm.forms.BaseFormFieldViewModel
import ru.telralor.madi.inspector.vm.forms.FormAutocompleteFieldViewModel
import ru.telralor.madi.inspector.vm.forms.FormButtonViewModel
import ru.telralor.madi.inspector.vm.forms.FormCheckboxViewModel
import ru.telralor.madi.inspector.vm.forms.FormDateTimeFieldViewModel
import ru.telralor.madi.inspector.vm.forms.FormDropdownViewModel
import ru.telralor.madi.inspector.vm.forms.FormGroupViewModel
import ru.telralor.madi.inspector.vm.forms.FormMapViewModel
import ru.telralor.madi.inspector.vm.forms.FormNumberPlateViewModel
import ru.telralor.madi.inspector.vm.forms.FormSegmentedViewModel
import ru.telralor.madi.inspector.vm.forms.FormSummaryViewModel
import ru.telralor.madi.inspector.vm.forms.FormTextAreaViewModel
import ru.telralor.madi.inspector.vm.forms.FormTextFieldViewModel
import ru.telralor.madi.inspector.vm.forms.livedata.PageItemsLiveData
import ru.telralor.madi.inspector.vm.forms.livedata.SummaryLiveData
import ru.telralor.pakpm.data.common.DateFormatter
import ru.telralor.pakpm.data.network2.InspectorApi
import ru.telralor.pakpm.data.network2.models.inspector.License
import ru.telralor.pakpm.data.room.entities.OffenseFixation
import ru.telralor.pakpm.shared.livedata.AuditorLiveData
import ru.telralor.pakpm.shared.livedata.Event
import ru.telralor.pakpm.shared.vm.BaseViewModel

class ProtocolFragmentViewModel(
    private val offenseFixation: LiveData<OffenseFixation>,
    private val fragmentManager: FragmentManager,
    val objectMapper: ObjectMapper,
    val api: InspectorApi,
    val inspectorService: InspectorService,
    private val protocolsForms: ProtocolForms,
    private val offensesService: OffensesService,
    private val mapStyle: String
) : BaseViewModel() {

    /**
     * JSON of saved field values, taken from the fixation in the protocol mapping; loadFieldsData
     * reads it when pages are built downstream of that mapping.
     */
    private var draft: String? = null
    /**
     * Handed to each map field view model created in getViewModel.
     */
    val lifecycle = MutableLiveData<Lifecycle>()
    /**
     * Registry of named field view models; value loading, relation setup, the number plate prefill
     * and the send action all look fields up here by name.
     */
    val summaryData = SummaryLiveData(inspectorService, objectMapper)
    val protocol: LiveData<Offenses.Protocol> = Transformations.map(offenseFixation) {
        draft = it.protocolDraft
        // The !! throws if the form catalog has no protocol for the fixation's protocol id.
        protocolsForms.getProtocol(it.protocolId)!!
    }
    val form: LiveData<ProtocolForm> = Transformations.switchMap(protocol, ::switchMapForm)
    val pages: LiveData<List<PageItemsLiveData>> = Transformations.map(form, ::mapPages)
    val isProtocolCompleted = AuditorLiveData(false)
    val isLoading = MutableLiveData(true)
    val recreateProtocolEvent = MutableLiveData<Event<Int>>()
    val printEvent = MutableLiveData<Event<Unit>>()
    val sendEvent = MutableLiveData<Event<String>>()
    val cancelEvent = MutableLiveData<Event<Boolean>>()
    val cancelEvacuationEvent = MutableLiveData<Event<Unit>>()

    /**
     * Maps the button's configured action to a one-shot event: send carries the structured JSON of
     * all summary values, createAP posts 1, and any other action does nothing.
     */
    private fun formButtonClickListener(buttonViewModel: FormButtonViewModel): View.OnClickListener {
        return View.OnClickListener {
            when (buttonViewModel.field.action) {
                "send" -> sendEvent.postValue(Event(summaryData.toStructuredJson()))
                "print" -> printEvent.postValue(Event(Unit))
                "cancelEvacuation" -> cancelEvacuationEvent.postValue(Event(Unit))
                "createAP" -> recreateProtocolEvent.postValue(Event(1))
            }
        }
    }

    private fun getPageViewModels(list: List<ProtocolForm.Field>): List<BaseFormFieldViewModel> {
        val viewModels = mutableListOf<BaseFormFieldViewModel>()

        list.forEach { field ->
            val viewModel = getViewModel(field) ?: return@forEach
            viewModels.add(viewModel)

            // Only named fields are registered, so only they can be targets of condition, filter,
            // copy or validation keys and receive loaded values.
            field.name?.let { summaryData.addSource(it, viewModel) }
            if (field.fields.isNotEmpty()) {
                // Nested view models are added after their parent, so the returned list is flat
                // and in depth-first order.
                val nestedViewModels = getPageViewModels(field.fields)
                viewModels.addAll(nestedViewModels)

                // If the parent field has a visibility condition then apply
                // the parent fields visibility to a subfields visibility
                if (!field.visibilityConditionKey.isNullOrEmpty()) {
                    nestedViewModels.forEach {
                        // Each child's visibility is linked to the parent's and starts from the
                        // parent's current value, or false when it has none.
                        it.isVisible.addSource(viewModel.isVisible, viewModel.isVisible.value ?: false)
                    }
                }
            }
        }
        return viewModels
    }

    private fun getViewModel(field: ProtocolForm.Field): BaseFormFieldViewModel? {
        return when (field.type) {
            // A field without a type becomes a read-only summary only when it has both a label and
            // a value.
            null -> {
                if (field.label != null && field.value != null) {
                    FormSummaryViewModel(field, summaryData)
                } else {
                    // Do nothing field are containers for nested fields. We not show this type of fields in UI
                    null
                }
            }
            "button" -> FormButtonViewModel(field).also {
                it.onClickListener = formButtonClickListener(it)
            }
            "checkbox" -> FormCheckboxViewModel(field)
            "segmented" -> FormSegmentedViewModel(field)
            "textfield" -> FormTextFieldViewModel(field)
            "textarea" -> FormTextAreaViewModel(field)
            "date" -> FormDateTimeFieldViewModel(field, fragmentManager)
            "group" -> FormGroupViewModel(field)
            "number_plate" -> FormNumberPlateViewModel(field).also {
                // Prefilled from whatever vehs.regno value summaryData holds at creation; an
                // absent value gives an empty string.
                it.number.value = summaryData.value?.get("vehs.regno")?.toString().orEmpty()
            }
            "map" -> FormMapViewModel(field, offenseFixation.value!!.latitude, offenseFixation.value!!.longitude, mapStyle, lifecycle)
            "list" -> if (field.options?.editable == true) FormAutocompleteFieldViewModel(field, api, inspectorService) else FormDropdownViewModel(field, inspectorService)
            else -> {
                ErrorLogger.warn("Unknown field type: ${field.type}")
                null
            }
        }
    }

    private fun loadFieldsData() {
        // Draft values take priority: cached values below only fill keys the draft JSON lacks, and
        // with no draft the cached values are used alone.
        var data: MutableMap<String, Any?> = mutableMapOf()
        if (!draft.isNullOrBlank()) {
            data = objectMapper.readValue(draft, object : TypeReference<MutableMap<String, Any?>>() {})
        }
        inspectorService.cachedProtocolFieldsValues?.forEach {
            if (!data.containsKey(it.key)) {
                data[it.key] = it.value
            }
        }

        // Applied before the license lookup, which reads vehs.regno back from summaryData.
        setFieldsData(data)

        launch {
            // Only protocol id 4 triggers a license lookup by vehicle registration number.
            if (this@ProtocolFragmentViewModel.offenseFixation.value?.protocolId == 4) { // Load license data by vehicle registration number
                val number = summaryData.getValue("vehs.regno") as? String
                val session = inspectorService.session

                // Without a session or a number the lookup is skipped silently.
                if (session.isNullOrEmpty() || number.isNullOrEmpty()) {
                    return@launch
                }

                var license: License? = null
                try {
                    license = api.getLicenseByNumber(session, number)
                } catch (t: Throwable) {
                    ErrorLogger.error(t)
                }
                if (license != null) {
                    val licenseData = parseLicense(license)
                    // License values go through the same per-field routine as the draft values.
                    setFieldsData(licenseData)
                }
            }
        }
    }

    private fun mapPages(form: ProtocolForm): List<PageItemsLiveData> {
        val allViewModels = mutableListOf<BaseFormFieldViewModel>()
        val result = form.pages.map {
            val pageViewModels = getPageViewModels(it.fields)
            allViewModels.addAll(pageViewModels)
            PageItemsLiveData(it.icon, it.type, pageViewModels)
        }
        // Relations are linked only after every page is built, because each setup finds other
        // fields in summaryData by name, and a field on a later page would not yet be registered.
        allViewModels.forEach {
            setupFiltrationRelations(it)
            setupVisibilityRelations(it)
            setupDataRelations(it)
            setupValidationRelations(it)
        }
        // Values load last, once all links exist between fields.
        loadFieldsData()
        return result
    }

    /**
     * Reformats a timestamp from yyyy-MM-dd HH:mm:ss to dd.MM.yyyy HH:mm; a null or unparsable
     * input is logged and gives an empty string.
     */
    private fun parseDate(date: String?): String {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val targetFormat = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault())

        return try {
            targetFormat.format(format.parse(date))
        } catch (t: Throwable) {
            ErrorLogger.error(t)
            ""
        }
    }

    /**
     * The same source value is written under several keys (owner name three times, OGRN twice, INN
     * three times), so whichever key variant a form's field uses receives it.
     */
    private fun parseLicense(license: License): Map<String, Any?> =
        mapOf(
            "license.organization" to license.ownerName,
            "license.IPname" to license.ownerName,
            "license.ownerName" to license.ownerName,
            "license.number" to license.number,
            "license.startDate" to parseDate(license.beginDate),
            "license.endDate" to parseDate(license.endDate),
            "license.licensor" to license.licensor,
            "license.ogrnCompany" to license.OGRN,
            "license.ogrnIP" to license.OGRN,
            "license.innCompany" to license.INN,
            "license.innIP" to license.INN,
            "license.inn" to license.INN
        )

    /**
     * For each registered named field, looks up its value under the field name and an item id
     * under the name plus ".id", then hands both to the field.
     */
    private fun setFieldsData(data: Map<String, Any?>) {
        summaryData.getAllFieldViewModels().forEach {
            val name = it.field.name
            if (!name.isNullOrBlank()) {
                val value = data.getIgnoreCase(name)
                val itemId = data.getIgnoreCase("$name.id")
                ErrorLogger.info("Set data to field: %s; Value: %s; Id: %s", name, value, itemId)
                it.setDraftValue(value, itemId)
            }
        }
    }

    /**
     * moreThen and lessThen become the field's lower and upper bound sources; an empty string sets
     * no bound.
     */
    private fun setupValidationRelations(model: BaseFormFieldViewModel) {
        val validation = model.field.validation ?: return
        val defaultMinValue = validation.moreThen
        val defaultMaxValue = validation.lessThen

        if (!defaultMinValue.isNullOrEmpty()) {
            model.minValue = setValidationByType(defaultMinValue)
        }
        if (!defaultMaxValue.isNullOrEmpty()) {
            model.maxValue = setValidationByType(defaultMaxValue)
        }
    }

    /**
     * Turns a validation string into a LiveData bound, trying the three formats in this order:
     * integer offset, field reference, then date.
     */
    private fun setValidationByType(value: String): LiveData<*>? {
        val numberRegex = Regex("^-?\\d+$")
        val fieldNameRegex = Regex("^\\w+\\.\\w+$")

        var valueSource: LiveData<*>? = null

        fun offenseFixation2Millis(): Long? {
            return offenseFixation.value?.date?.time
        }

        when {
            // An integer string is a millisecond offset from the fixation date, for example
            // -3600000 with fixation time M gives M - 3600000; with no fixation date there is no
            // bound.
            numberRegex.containsMatchIn(value) -> {
                // Offset in milliseconds from the offense fixation date
                val millis = offenseFixation2Millis() ?: return null
                valueSource = MutableLiveData(millis + value.toLong())
            }
            // A string such as vehs.regno names another field, whose live value becomes the bound;
            // an unknown name gives null.
            fieldNameRegex.containsMatchIn(value) -> {
                valueSource = summaryData.getFieldViewModel(value)?.valueLiveData
            }
            else -> try {
                    valueSource = DateFormatter.parse(value)?.time?.let { MutableLiveData(it) }
                } catch(t: Exception) {
                    // Value is not a date: leave without a value source
                }
        }
        return valueSource
    }

    /**
     * Needs both an autocomplete condition key and a copy source; either one missing leaves the
     * field unchanged.
     */
    private fun setupDataRelations(model: BaseFormFieldViewModel) {
        val conditionFieldName = model.field.autocompleteConditionKey
        val dataSourceFieldName = model.field.copyValue

        if (conditionFieldName.isNullOrEmpty() || dataSourceFieldName.isNullOrEmpty()) {
            return
        }

        val conditionField = summaryData.getFieldViewModel(conditionFieldName)
        if (conditionField == null) {
            ErrorLogger.warn("SetupDataRelations for ${model.field.name}: Unknown field: $conditionFieldName")
            return
        }

        // Only a checkbox may serve as the condition, because its checked value drives whether
        // autocomplete is enabled.
        if (conditionField !is FormCheckboxViewModel) {
            ErrorLogger.warn("${model.field.name} have invalid condition field type.")
            return
        }

        // Listen checkbox check or uncheck then autocomplete enabled/disabled
        model.isAutocompleteEnabled.addSource(conditionField.value)

        val dataSourceField = summaryData.getFieldViewModel(dataSourceFieldName)
        if (dataSourceField == null) {
            ErrorLogger.warn("SetupDataRelations for ${model.field.name}: Unknown field: $dataSourceFieldName")
            return
        }

        model.setAutocompleteDependency(dataSourceField) // Set dataSourceField as autocomplete view model
    }

    /**
     * Non-autocomplete fields are ignored; an autocomplete with no filter or an unknown filter
     * field gets a null dependency.
     */
    private fun setupFiltrationRelations(model: BaseFormFieldViewModel) {
        if (model !is FormAutocompleteFieldViewModel) {
            return
        }

        val dependenceSourceFieldName = model.field.filter
        val dependenceSourceField = if (dependenceSourceFieldName.isNullOrEmpty()) {
            null
        } else {
            summaryData.getFieldViewModel(dependenceSourceFieldName)
        }

        model.setFiltrationDependency(dependenceSourceField)
    }

    private fun setupVisibilityRelations(model: BaseFormFieldViewModel) {
        val conditionFieldName = model.field.visibilityConditionKey
        // Allowed values are pipe-separated, so A|B becomes the list A, B.
        val conditionFieldValues = model.field.visibilityConditionValue?.split("|")
        val invert = model.field.visibilityConditionInvert ?: false

        if (conditionFieldName.isNullOrEmpty()) {
            return
        }

        // The lookup may return a field view model or a raw String; the branches below handle a
        // checkbox, a String and any other field view model.
        val conditionField = summaryData.getValue(conditionFieldName)
        if (conditionField == null) {
            ErrorLogger.warn("SetupVisibilityRelations: Unknown field: $conditionFieldName")
            return
        }

        if (conditionField is FormCheckboxViewModel) {
            // Linked to both the checkbox's visibility and its checked state; with invert false a
            // checked box gives true, with invert true an unchecked box does.
            model.isVisible.addSource(conditionField.isVisible, false)
            model.isVisible.addSource(conditionField.value, false) { checked ->
                checked != invert
            }

            ErrorLogger.info("$conditionFieldName condition setup for ${model.field.name} checkbox field.")
            return
        }

        if (!conditionFieldValues.isNullOrEmpty()) {
            if (conditionField is String) {
                // A static String is evaluated once: with values A|B, a value of B and invert
                // false, the field is shown, and later changes are not tracked.
                model.isVisible.postValue(conditionFieldValues.contains(conditionField) != invert)

                ErrorLogger.info("$conditionFieldName condition setup for ${model.field.name} field.")
                return
            }
            if (conditionField is BaseFormFieldViewModel) {
                val valueLiveData = conditionField.valueLiveData
                if (valueLiveData != null) {
                    // The value is compared as text, with null treated as an empty string, for
                    // example value A with values A|B and invert true hides the field.
                    model.isVisible.addSource(valueLiveData, false) { newValue ->
                        conditionFieldValues.contains(newValue?.toString().orEmpty()) != invert
                    }

                    ErrorLogger.info("$conditionFieldName condition setup for ${model.field.name} field.")
                    return
                }
            }
        }

        // Reached when no allowed values are configured, the condition is of another type, or the
        // field has no value LiveData.
        ErrorLogger.warn("${model.field.name} have invalid condition field type.")
    }

    /**
     * Returns an empty LiveData at once and posts the form when the coroutine finishes loading it.
     */
    private fun switchMapForm(protocol: Offenses.Protocol): LiveData<ProtocolForm> {
        val data = MutableLiveData<ProtocolForm>()
        launch {
            data.postValue(protocolsForms.get(protocol.id))
        }
        return data
    }

    /**
     * Splits comma-separated offense ids, drops ids the service cannot find, prefers each
     * offense's name over its title, and joins the results with a comma and a space.
     */
    fun mapOffenses(offensesId: String): String = offensesId.split(",")
        .mapNotNull { offensesService.findOffense(it) }
        .mapNotNull { if (!it.name.isNullOrEmpty()) it.name else it.title }
        .joinToString()
}
