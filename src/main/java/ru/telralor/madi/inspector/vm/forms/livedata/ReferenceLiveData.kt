/*
 * Builds a summary string by filling ${name} placeholders in a mask. setSources must run first: it
 * resolves each name through SummaryLiveData into a plain string or a field view model, and
 * subscribes to each field's value and visibility. Every change reruns updateValue, which fills
 * the mask or falls back to emptyValue.
 */
package ru.telralor.madi.inspector.vm.forms.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.regex.Pattern
import ru.telralor.madi.inspector.vm.forms.BaseFormFieldViewModel

class ReferenceLiveData(
    val mask: String,
    val emptyValue: String? = ""
) : MediatorLiveData<String>() {
    /**
     * Keys are placeholder names, or a name plus MI; values are a String or a
     * BaseFormFieldViewModel. Insertion order is kept, so an MI entry is read after its base name.
     */
    private val sources = mutableMapOf<String, Any>()
    private val names = extractNames()
    val isAutoNumber = MutableLiveData<Boolean>(false)

    private fun addSource(s: String, model: BaseFormFieldViewModel) {
        val source = model.valueLiveData
        sources[s] = model
        if (source != null) {
            super.addSource(source) {
                updateValue()
            }
        }
        super.addSource(model.isVisible) {
            updateValue()
        }
    }

    private fun extractNames(): List<String> {
        // Captures the text between ${ and }; for example, the mask "Car ${vehs.regno}" yields the
        // single name vehs.regno.
        val entriesRegex = Pattern.compile("\\\$\\{([\\w\\d._-]*)\\}")
        val matcher = entriesRegex.matcher(mask)
        val foundNames = mutableListOf<String>()
        while (matcher.find()) {
            foundNames += matcher.group(1)!!
        }
        return foundNames
    }

    private fun fillMask(map: Map<String, String>): String {
        var result = mask
        for (name in names) {
            val regex = "\\\$\\{$name\\}".toRegex()
            result = regex.replace(result, Regex.escapeReplacement(map[name] ?: "NULL"))
        }
        // Missing values were written as NULL, and this step removes each marker together with any
        // trailing commas and spaces. For example, "${a}, ${b}" with only b = x gives "NULL, x"
        // and then "x".
        return result.replace("NULL[, ]*".toRegex(), "")
    }

    private fun updateValue() {
        val map = mutableMapOf<String, String>()

        for (s in sources) {
            val valueOf = s.value

            if (valueOf is String) {
                map[s.key] = valueOf.toString()
            }

            if (valueOf !is BaseFormFieldViewModel) {
                continue
            }
            if (valueOf.isVisible.value != true) {
                continue
            }
            val value = valueOf.valueLiveData?.value
            // Booleans become one of the same two fixed strings that setSources uses.
            val string: String? = if (value is Boolean) {
                if (value) {
                    "\u0414\u0430"
                } else {
                    "\u041d\u0435\u0442"
                }
            } else {
                value?.toString()
            }

            if (string.isNullOrEmpty()) {
                // A visible, enabled, mandatory field with no value empties the map, so the whole
                // result becomes emptyValue.
                if (valueOf.field.mandatory == true && valueOf.isEnabled.value == true) {
                    map.clear()
                    break
                }
            } else {
                // Stripping the MI suffix lets the companion field overwrite the base name's entry
                // when the companion has a value.
                map[s.key.replace("MI$".toRegex(), "")] = string
            }
        }
        value = if (map.isNotEmpty()) {
            fillMask(map)
        } else {
            emptyValue ?: ""
        }
    }

    /**
     * Rejects general sources; only the private addSource that takes a field view model
     * subscribes, and it does so through super.
     */
    override fun <S : Any?> addSource(source: LiveData<S>, onChanged: Observer<in S>) {
        // ну а вот тут облом, придется писать методы для каждого из типов источников)
        // в нашем случае все сработает только с BaseFormFieldViewModel)
        throw UnsupportedOperationException()
    }

    fun setSources(summaryData: SummaryLiveData) {
        for (name in names) {
            val data = summaryData.getValue(name) ?: continue
            if (data is Boolean) {
                sources[name] = if (data) {
                    "\u0414\u0430"
                } else {
                    "\u041d\u0435\u0442"
                }
                continue
            } else if (data is BaseFormFieldViewModel) {
                addSource(name, data)

                val miField: BaseFormFieldViewModel = summaryData.getFieldViewModel(name + "MI") ?: continue
                addSource(name + "MI", miField)
                continue
            } else if (name.equals("vehs.regno", ignoreCase = true)) {
                isAutoNumber.value = true
                value = data.toString()
                return
            }
            sources[name] = data.toString()
        }
        updateValue()
    }

    /**
     * Never returns null: before any value is set, it yields emptyValue or an empty string.
     */
    override fun getValue(): String {
        return super.getValue() ?: emptyValue ?: ""
    }
}
