/*
 * Collects form field view models and plain values under string keys, and publishes a flat map of
 * visible values whenever a registered field's value or visibility changes. addSource registers a
 * field and observes its LiveData, and addValue stores a plain value; both lead to updateValue,
 * which rebuilds the whole map. toJson serializes the sources directly, and it may also update the
 * service's cached field values. toStructuredJson nests the dotted keys of the published map. The
 * inherited LiveData addSource throws, so observation starts only through the field overload.
 */
package ru.telralor.madi.inspector.vm.forms.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.fasterxml.jackson.databind.ObjectMapper
import java.text.SimpleDateFormat
import java.util.LinkedHashMap
import java.util.Locale
import ru.telralor.madi.inspector.models.ProtocolForm
import ru.telralor.madi.inspector.services.InspectorService
import ru.telralor.madi.inspector.utils.extensions.getIgnoreCase
import ru.telralor.madi.inspector.vm.forms.BaseFormFieldViewModel
import ru.telralor.madi.inspector.vm.forms.FormDropdownViewModel
import ru.telralor.pakpm.data.common.DateFormatter

class SummaryLiveData(
        private val inspectorService: InspectorService,
        private val jsonMapper: ObjectMapper
) :
        MediatorLiveData<Map<String, Any>>() {
    /**
     * Holds either BaseFormFieldViewModel instances or plain values in insertion order, which
     * fixes the output order; re-adding a name replaces its entry.
     */
    private val sources: LinkedHashMap<String, Any> = linkedMapOf()

    /**
     * Unparseable input is returned unchanged, so a date string is never dropped.
     */
    private fun makeDate(date: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val parsed = DateFormatter.parse(date)
        return if (parsed != null) {
            inputFormat.format(parsed)
        } else {
            date
        }
    }

    /**
     * For example, "a.b.c" stores value at map["a"]["b"]["c"], and a path without dots stores at
     * the top level; an intermediate key holding a non-map value is replaced by a new map,
     * discarding that value.
     */
    private fun putToStructuredMap(map: MutableMap<String, Any>, path: String, value: Any) {
        val key = path.split('.')
        val mapsForKeys = key.dropLast(1)

        var current = map
        mapsForKeys.forEach { subkey ->
            current = if (current.contains(subkey) && current[subkey] is MutableMap<*, *>) {
                current[subkey] as MutableMap<String, Any>
            } else {
                LinkedHashMap<String, Any>().also {
                    current[subkey] = it
                }
            }
        }

        current[key.last()] = value
    }

    /**
     * Rebuilds from scratch on every call, so hidden fields disappear from the published map; a
     * null visibility counts as hidden.
     */
    private fun updateValue() {
        val updated = linkedMapOf<String, Any>()
        for ((key, viewModel) in sources) {
            if (viewModel is BaseFormFieldViewModel) {
                if (viewModel.isVisible.value != true) {
                    continue
                }
                // Strips non-digits, e.g. "+7 (900) 12" becomes "790012", and wraps the result in
                // LiveData so the shared null and blank checks apply; no field is passed, so no
                // converter runs.
                if (viewModel.field.options?.type == "phone") {
                    addValue(
                            updated,
                            viewModel.field.storageKey,
                            MutableLiveData<String>(
                                    (viewModel.valueLiveData?.value as? String)
                                            ?.replace(Regex("\\D"), "")
                            )
                    )
                } else {
                    addValue(
                            updated,
                            viewModel.field.storageKey,
                            viewModel.valueLiveData,
                            viewModel.field
                    )
                }
                // Skipped when storageKeyForId is null or empty, or when the id is null.
                addValue(
                        updated,
                        viewModel.field.storageKeyForId,
                        viewModel.idLiveData,
                        viewModel.field
                )
            } else if (!key.startsWith("offense.")) {
                // Если значение - строка, пустые пропускаются
                if (viewModel is String && viewModel.isBlank())
                    continue
                // Plain values keyed "offense." never get here, so they are missing from the
                // published map and toStructuredJson, although toJson still writes them.
                updated[key] = viewModel
            }
        }
        value = updated
    }

    /**
     * The entry is stored even without valueLiveData, but then nothing is observed.
     * MediatorLiveData rejects a source that is already added with a different observer, so
     * re-adding the same view model throws.
     */
    fun addSource(name: String, viewModel: BaseFormFieldViewModel) {
        sources[name] = viewModel
        val valueLiveData = viewModel.valueLiveData ?: return
        super.addSource(valueLiveData) {
            updateValue()
        }
        super.addSource(viewModel.isVisible) {
            updateValue()
        }
    }

    /**
     * Republishes immediately, so each call rebuilds the whole map.
     */
    fun addValue(name: String, value: Any) {
        sources[name] = value
        updateValue()
    }

    fun getAllFieldViewModels():List<BaseFormFieldViewModel> =
            sources.mapNotNull { p -> p.takeIf{ it.value is BaseFormFieldViewModel }?.value as? BaseFormFieldViewModel }

    /**
     * Returns null for a plain value under the key, not only for a missing key.
     */
    fun getFieldViewModel(key: String): BaseFormFieldViewModel? {
        return sources.getIgnoreCase(key) as? BaseFormFieldViewModel
    }

    /**
     * Looks up sources first, ignoring case, and may return a view model; only then does it try
     * the exact key in the published map.
     */
    fun getValue(key: String): Any? {
        return sources.getIgnoreCase(key)
                ?: value?.get(key)
    }

    /**
     * Blocks outside subscriptions that would bypass updateValue.
     */
    override fun <S : Any?> addSource(source: LiveData<S>, onChanged: Observer<in S>) {
        throw UnsupportedOperationException()
    }

    /**
     * Uses the source key rather than storageKey and passes no field, so phone stripping, date and
     * participant-status conversion do not apply; only the ".sex" truncation still can.
     */
    fun toJson(): String {
        val resultValue = linkedMapOf<String, Any>()
        for ((key, viewModel) in sources) {
            if (viewModel is BaseFormFieldViewModel) {
                if (viewModel.isVisible.value != true) {
                    continue
                }
                addValue(
                        resultValue,
                        key,
                        viewModel.valueLiveData
                )
                addValue(
                        resultValue,
                        key + ".id",
                        viewModel.idLiveData
                )
                if (viewModel is FormDropdownViewModel) {
                    addValue(
                            resultValue,
                            key + ".additional",
                            viewModel.getAdditionalValue()
                    )
                }

                // Adds the fixed text only when the value is Boolean true; the boolean itself is
                // still written under the field key.
                if (viewModel.field.converter == "evac_table_text") {
                    val anyField = viewModel.valueLiveData?.value
                    if (anyField is Boolean) {
                        if (anyField) {
                            resultValue["evac_table_text"] = " установленного совместно со знаком дополнительной информации (табличкой) 8.24 " +
                                    "\"Работает эвакуатор\" Приложения 1 к ПДД РФ, в зоне действия которого осуществляется задержание транспортного средства,"
                        }
                    }
                }

                // Runs on every toJson call; a null or blank value is not written, so an earlier
                // cached value survives.
                if (viewModel.field.saveValue == true) {
                    val cachedValues = inspectorService.cachedProtocolFieldsValues?.toMutableMap()
                            ?: linkedMapOf<String, Any?>()
                    addValue(
                            cachedValues,
                            key,
                            viewModel.valueLiveData
                    )
                    inspectorService.cachedProtocolFieldsValues = cachedValues
                }
            } else {
                // Plain values go out as they are, blank strings and "offense." keys included.
                resultValue[key] = viewModel
            }
        }
        return jsonMapper.writeValueAsString(resultValue)
    }

    /**
     * Reflects the map as of the last updateValue, not a fresh read of the sources.
     */
    fun toStructuredJson(): String {
        val resultValue = linkedMapOf<String, Any>()
        for ((key, value) in value ?: emptyMap()) {
            putToStructuredMap(resultValue, key, value)
        }
        return jsonMapper.writeValueAsString(resultValue)
    }

    /**
     * The first matching case wins. A value of the wrong type for participant_status or date
     * throws ClassCastException; ".sex" keeps the first character, e.g. "male" becomes "m", and
     * the blank check prevents substring on an empty string.
     */
    private fun addValue(
            dto: MutableMap<String, in Any>,
            key: String?,
            value: LiveData<*>?,
            field: ProtocolForm.Field? = null
    ) {
        if (key.isNullOrEmpty()) return
        var result = value?.value ?: return
        if (result is String && result.isBlank()) {
            return
        }
        when {
            field?.converter == "participant_status" -> result =
                    makeParticipantStatus(result as Boolean)
            field?.type == "date" -> result = makeDate(result as String)
            key.endsWith(".sex") -> result = (result as String).substring(0, 1)
        }
        dto[key] = result
    }

    /**
     * A pedestrian maps to 2, anyone else to 1.
     */
    private fun makeParticipantStatus(isPedestrian: Boolean): Int {
        return if (isPedestrian) {
            2
        } else {
            1
        }
    }
}
