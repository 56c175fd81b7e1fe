/*
 * Runs one autocomplete form field backed by a dictionary of entities. Typed text is matched,
 * ignoring case, against a local dictionary or one fetched from the API by a two-letter prefix,
 * and a match becomes the selected entity, the field value and, for address types, an id in a
 * shared Address. Each selection is sent out through filtrationEvent, and dependent fields wired
 * by setFiltrationDependency run filterField on it to reset themselves and produce their enabled
 * flag. Linked address fields share one Address object, so its ids build up into the request used
 * by later lookups. A small state (free, defaulted, disabled) decides whether a default or draft
 * value survives the first filter event and whether events are emitted.
 */
package ru.telralor.madi.inspector.vm.forms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import logging.ErrorLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ru.telralor.madi.inspector.models.DictionaryEntity
import ru.telralor.madi.inspector.models.ProtocolForm
import ru.telralor.madi.inspector.services.InspectorService
import ru.telralor.pakpm.data.network2.InspectorApi
import ru.telralor.pakpm.data.network2.models.inspector.Address
import ru.telralor.pakpm.data.network2.models.inspector.PlaceRequest
import ru.telralor.pakpm.shared.livedata.Event

class FormAutocompleteFieldViewModel(field: ProtocolForm.Field, private val api: InspectorApi, private val inspectorService: InspectorService): BaseFormFieldViewModel(field) {

    /**
     * Fixed at construction; only address types read or write sharedAddress slots.
     */
    val isAddressField: Boolean = addressFields.contains(field.autocompleteType)

    /**
     * Holds the selected entity's string form; a MediatorLiveData so setAutocompleteDependency can
     * attach sources to it.
     */
    private val value = MediatorLiveData<String>()
    val text = MediatorLiveData<String>()

    /**
     * May be replaced by the parent field's instance in setFiltrationDependency, after which
     * writes from either field are seen by both.
     */
    private var sharedAddress: Address = Address()
    /**
     * Last text the field produced or handled, so the text observer can skip echoes of its own
     * writes.
     */
    private var bufferedText: String? = null
    /**
     * Prefix of the latest remote request; a response for any other prefix is dropped.
     */
    private var searchParameter: String? = null
    private var copySourceViewModel: FormAutocompleteFieldViewModel? = null

    /**
     * Keeps the list hidden while the text is shorter than two characters, so it can be restored
     * without a new load.
     */
    private var bufferedDictionary: List<DictionaryEntity>? = null
    /**
     * Stops a second request for the same prefix while one is running.
     */
    private var isDictionaryRequested: Boolean = false
    /**
     * Id from setDraftValue, reported by idLiveData until any selection clears it.
     */
    private var defaultId: Any? = null

    private var state = STATE_FREE

    val filtrationEvent: MutableLiveData<Event<DictionaryEntity?>> = MutableLiveData()
    val dictionary: MutableLiveData<List<DictionaryEntity>?> = MutableLiveData()
    val selectedEntity: MutableLiveData<DictionaryEntity?> = MutableLiveData()

    override val valueLiveData: LiveData<*> get() {
        return value
    }

    /**
     * Priority: the mirrored source's id while mirroring, then the draft id, then the selected
     * entity's keyField. Outside mirroring each read builds a new LiveData, so it is a snapshot
     * that later changes do not update.
     */
    override val idLiveData: LiveData<*>? get() {
        return if(isAutocompleteEnabled.value == true)
            copySourceViewModel?.idLiveData
        else if(defaultId != null)
            MutableLiveData<Any?>(defaultId)
        else
            MutableLiveData<Any?>(selectedEntity.value?.keyField)
    }

    init {
        // String?.equals is true for two nulls, so setTextValue(null) in clearField does not start
        // a search either.
        text.observeForever {
            if(it.equals(bufferedText, true)) return@observeForever
            onTextChanged(it ?: "")
        }

        // A null selection leaves the typed text in place, so the user can go on typing.
        selectedEntity.observeForever {
            defaultId = null
            setFieldValue(it?.toString())
            if(isAddressField)
                setAddressValue(it?.keyField?.toString())
            it?.let {
                setTextValue(it.toString())
            }
        }

        if(field.default != null) {
            //Если в протоколе указано значение по умолчанию, выставить состояние "defaulted"
            state = STATE_DEFAULT
            // Runs the text observer at once, so the default text is matched like typed input.
            text.value = field.default.toString()
        }
    }

    private fun bufferDictionary() {
        // Only a non-null list goes to the buffer, so an earlier buffer is not lost to null.
        if(dictionary.value != null)
            bufferedDictionary = dictionary.value
        dictionary.value = null
    }

    /**
     * Posting Event(null) passes the reset on to every field filtered by this one.
     */
    private fun clearField() {
        defaultId = null
        state = STATE_FREE
        selectedEntity.value = null
        filtrationEvent.postValue(Event(null))
        setTextValue(null)
        isDictionaryRequested = false
        searchParameter = null
        bufferedDictionary = null
        dictionary.value = null
    }

    /**
     * The first event after a default or draft only drops the defaulted state and keeps the value;
     * any later event clears the field. The result is the field's enabled flag: district needs a
     * parent, model loads its list for the parent's key, and other non-address types keep their
     * current flag, true when unset.
     */
    private fun filterField(parentEntity: DictionaryEntity?): Boolean {
        if(state == STATE_DEFAULT)
            state = STATE_FREE
        else
            clearField()
        return when (field.autocompleteType) {
            TYPE_REGION -> sharedAddress.countryCode == "1100"
            TYPE_DISTRICT -> parentEntity != null
            TYPE_CITY -> {
                val id = sharedAddress.regionId
                if (id.isNullOrEmpty())
                    false
                else if (fixedRegions.contains(id)) {
                    // Passes a null parent downstream. For region "77" the city is disabled, and
                    // the street's filter still returns true because fixedRegions holds "77".
                    filtrationEvent.postValue(Event(null))
                    false
                } else true
            }
            TYPE_STREET -> fixedRegions.contains(sharedAddress.regionId) || parentEntity != null
            TYPE_MODEL -> {
                if(parentEntity == null)
                    false
                else
                    true.apply{
                        getDictionary(parentEntity.keyField.toString())
                    }
            }
            else -> isEnabled.value ?: true
        }
    }

    private fun findEntityWithText(text: String?, dic: List<DictionaryEntity>? = null): DictionaryEntity? {
        // A given list is used even when empty; the visible dictionary is searched only when no
        // list is passed.
        dic?.let{
            return it.firstOrNull { countryEntity -> text.equals(countryEntity.toString(), true) }
        }
        dictionary.value?.let{ dic ->
            return dic.firstOrNull { countryEntity -> text.equals(countryEntity.toString(), true) }
        }
        return null
    }

    private fun getCachedDictionary(): List<DictionaryEntity>? {
        // Checks the visible list first, then the buffer, then the service's dictionary named by
        // field.dictionary.
        if(dictionary.value.isNullOrEmpty())
            if(bufferedDictionary.isNullOrEmpty())
                mapDictionary(inspectorService.getDictionary(field.dictionary ?: "")).let { dictionary.value = it }
            else
                dictionary.value = bufferedDictionary
        return dictionary.value
    }

    private fun mapDictionary(list: List<Map<String, Any>>): List<DictionaryEntity> {
        return ArrayList<DictionaryEntity>(list.size).apply {
            for (entry in list) {
                val labels = field.options?.labels
                val texts = field.options?.values
                if(labels.isNullOrEmpty())
                    // Non-local return from the inline apply: with no label key the whole result
                    // is an empty list.
                    return listOf()
                val labelKey = labels[0]
                val textKey = if(texts.isNullOrEmpty()) ""
                    else texts[0]
                add(if(field.autocompleteType == TYPE_CITY || field.autocompleteType == TYPE_STREET)
                    DictionaryEntity(LinkedHashMap<String, Any>().apply {
                        for (mapEntry in entry)
                            put(mapEntry.key,
                                if (mapEntry.key.equals(labelKey, true)) {
                                    // Strips a trailing comma-and-digits suffix from the label, so
                                    // "Lenina, 12" becomes "Lenina".
                                    mapEntry.value.toString().replace("(, \\d+)\$".toRegex(), "")
                                } else
                                    mapEntry.value
                            )
                    }, if(textKey.isEmpty()) labelKey else textKey, labelKey
                    ) else DictionaryEntity(
                    entry,
                    if(textKey.isEmpty()) labelKey else textKey, labelKey
                ))
            }
        }
    }

    private fun onTextChanged(text: String) {
        bufferedText = text
        when (field.autocompleteType) {
            TYPE_REGION, TYPE_COUNTRY -> {
                // Below two characters the list is hidden, the address slot is cleared and the
                // selection dropped.
                if(text.length >= 2) {
                    setSelectedEntity(findEntityWithText(text, getCachedDictionary()))
                } else {
                    bufferDictionary()
                    setAddressValue(null)
                    setSelectedEntity(null)
                }
            }
            TYPE_MODEL -> {
                // Model lists come only from filterField, so text is matched against whatever is
                // already loaded.
                setSelectedEntity(findEntityWithText(text))
            }
            TYPE_DISTRICT, TYPE_CITY, TYPE_STREET -> {
                if(text.length >= 2) {
                    // Typing "Tver" requests "Tv" and matches against the current list; the
                    // response callback matches again once the new list arrives.
                    getDictionary(text.substring(0, 2))
                    setSelectedEntity(findEntityWithText(text))
                } else {
                    bufferDictionary()
                    setAddressValue(null)
                    setSelectedEntity(null)
                }
            }
            else -> {
                if(text.length >= 2) {
                    setSelectedEntity(findEntityWithText(text, getCachedDictionary()))
                } else {
                    bufferDictionary()
                    setSelectedEntity(null)
                }
            }
        }
    }

    private fun setAddressValue(value: String?) {
        // Types without an address slot write nothing.
        when (field.autocompleteType) {
            TYPE_REGION -> sharedAddress.regionId = value
            TYPE_COUNTRY -> sharedAddress.countryCode = value
            TYPE_DISTRICT -> sharedAddress.districtId = value
            TYPE_CITY -> sharedAddress.cityId = value
            TYPE_STREET -> sharedAddress.streetId = value
        }
    }

    private fun setFieldValue(value: String?) {
        this.value.value = value
    }

    private fun setSelectedEntity(entity: DictionaryEntity?, postValue: Boolean = false) {
        // Equal selections are ignored, so no duplicate filter events reach dependents.
        if(entity != selectedEntity.value) {
            // postValue is used when called from the background coroutine in getDictionary.
            if(postValue) selectedEntity.postValue(entity)
            else selectedEntity.value = entity
            // A disabled field does not emit events, so mirroring a value does not reset its
            // dependents.
            if (state != STATE_DISABLED)
                filtrationEvent.postValue(Event<DictionaryEntity?>(entity))
        }
    }

    private fun setTextValue(value: String?) {
        // bufferedText is set first so the text observer treats the write as an echo.
        bufferedText = value
        text.value = value
    }

    private fun getDictionary(parameter: String?) {
        if(parameter.isNullOrEmpty())
            return
        // For the same prefix, a loaded list ends the call and an empty one is refilled from the
        // buffer; a new prefix clears the in-flight flag so its request starts at once.
        if(parameter.equals(searchParameter, true)) {
            if(!dictionary.value.isNullOrEmpty())
                return
            if(!bufferedDictionary.isNullOrEmpty())
                dictionary.value = bufferedDictionary
        } else
            isDictionaryRequested = false
        if(isDictionaryRequested)
            return
        isDictionaryRequested = true
        searchParameter = parameter
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // A missing session is thrown, logged below, and leaves the dictionary unchanged.
                val sessionId = inspectorService.session ?: throw IllegalArgumentException("Session ID is empty")
                val dic = when (field.autocompleteType) {
                    TYPE_CITY -> api.getCities(sessionId, PlaceRequest(sharedAddress, parameter))
                    TYPE_STREET -> api.getStreets(sessionId, PlaceRequest(sharedAddress, parameter))
                    TYPE_MODEL -> api.getAutoModels(sessionId, parameter)
                    TYPE_DISTRICT -> api.getDistricts(sessionId, PlaceRequest(sharedAddress, parameter))
                    else -> null
                }
                // Unsupported types yield null and are logged the same way as an empty response.
                if(dic.isNullOrEmpty())
                    throw Exception("Empty dictionary received!")
                // A response for a prefix that is no longer current is dropped.
                if(parameter.equals(searchParameter, true))
                    mapDictionary(dic).let {
                        dictionary.postValue(it)
                        setSelectedEntity(findEntityWithText(text.value ?: "", it), true)
                    }
            } catch (e: Throwable) {
                ErrorLogger.log(e)
            }
            // Cleared after success or failure, so the same prefix can be requested again.
            isDictionaryRequested = false
        }
    }

    override fun copyValue(dependencyViewModel: BaseFormFieldViewModel) {
        if(dependencyViewModel is FormAutocompleteFieldViewModel) {
            // Goes through setTextValue, so the copied text does not trigger a search.
            dependencyViewModel.value.value.let {
                setFieldValue(it)
                setTextValue(it)
            }
        }
    }

    override fun setDraftValue(value: Any?, id: Any?) {
        // A draft applies only once, and only with both value and id, on a field that is not
        // disabled.
        if(value == null || id == null  || (state == STATE_DISABLED) || isDrafted)
            return
        isDrafted = true
        // Defaulted state lets the draft survive the first filter event from the parent.
        state = STATE_DEFAULT
        isEnabled.value = true
        setFieldValue(value.toString())
        setAddressValue(id.toString())
        defaultId = id
        // Assigned directly so the observer runs matching, unless the text equals bufferedText
        // ignoring case.
        text.value = value.toString()
    }

    override fun setAutocompleteDependency(dependencyViewModel: BaseFormFieldViewModel) {
        if(dependencyViewModel is FormAutocompleteFieldViewModel) {
            copySourceViewModel = dependencyViewModel
            // Starting at false keeps an initial false emission from clearing the field.
            var previousValue = false
            value.addSource(isAutocompleteEnabled) {
                // React only when the flag actually changes
                if (it != previousValue) {
                    previousValue = it
                    isEnabled.value = !it
                    if (it) {
                        state = STATE_DISABLED
                        copyValue(dependencyViewModel)
                    } else {
                        clearField()
                    }
                }
            }
            // While mirroring is on, each change of the source value is copied here.
            value.addSource(dependencyViewModel.value) {
                if(isAutocompleteEnabled.value == true) {
                    copyValue(dependencyViewModel)
                }
            }
        }
    }

    fun setFiltrationDependency(model: BaseFormFieldViewModel?) {
        // Without a parent, city and region fields are disabled for good, since a disabled field
        // ignores later events.
        model ?: run {
            if(field.autocompleteType == TYPE_CITY || field.autocompleteType == TYPE_REGION) {
                isEnabled.value = false
                state = STATE_DISABLED
            }
        }

        if(model is FormAutocompleteFieldViewModel) {
            if(isAddressField && model.isAddressField) {
                sharedAddress = model.sharedAddress
            }
            isEnabled.addSource(model.filtrationEvent, false) {
                // Each event is handled at most once, and a null event yields false.
                if(!(it?.hasBeenHandled ?: true) && state != STATE_DISABLED)
                    filterField(it?.getContentIfNotHandled())
                else
                    false
            }
        }
    }

    companion object {
        private const val STATE_FREE = 0
        private const val STATE_DEFAULT = 1
        private const val STATE_DISABLED = 2

        private const val TYPE_COUNTRY = "country"
        private const val TYPE_REGION = "region"
        private const val TYPE_DISTRICT = "rayon"
        private const val TYPE_CITY = "city"
        private const val TYPE_STREET = "street"
        private const val TYPE_MODEL = "model"

        /**
         * Region ids for which the city field is disabled and the street field is enabled without
         * a city.
         */
        private val fixedRegions = listOf("77", "78", "92")
        private val addressFields = listOf<String>(TYPE_COUNTRY, TYPE_REGION, TYPE_DISTRICT, TYPE_CITY, TYPE_STREET)
    }
}
