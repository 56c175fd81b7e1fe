/*
 * Holds the segments offered in the dialog and the picked segment, resetting the pick whenever
 * segments are replaced.
 */
package ru.telralor.madi.inspector.vm

import androidx.lifecycle.MutableLiveData
import ru.telralor.pakpm.shared.vm.BaseViewModel

class CreateProtocolDialogViewModel : BaseViewModel() {
    /**
     * Разделы.
     */
    private val mutableSegments = mutableMapOf<String, String>()
    val segments: Map<String,String>
        get() = mutableSegments

    /**
     * Выбранный раздел.
     */
    val selectedSegment = MutableLiveData<Map.Entry<String, String>>()

    /**
     * Задать разделы.
     *
     * @param map разделы
     */
    fun setSegments(map: Map<String,String>) {
        // Clears the old choice first, since it may not exist in the new map.
        selectedSegment.value = null
        mutableSegments.clear()
        mutableSegments.putAll(map)
    }
}
