package ru.telralor.pakpm.shared.livedata

import androidx.annotation.UiThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

// Это объединение LiveData, которое следит за значением (bool) каждого из
// источников и эмиттит true только если все источники эмиттили true. Если
// какой-то один из источников эмиттит false, то AuditorLiveData эмиттит false.
class AuditorLiveData(
    initialValue: Boolean
) : MediatorLiveData<Boolean>() {
    init {
        value = initialValue
    }

    private val values = LinkedHashMap<Any, Boolean>()

    private fun combineValues() {
        // An empty map also gives true, so with no sources the result is true. The value is set
        // only when it changes, so observers see no repeated values.
        val result = !values.containsValue(false)
        if (result != value) {
            value = result
        }
    }

    @UiThread
    fun addSource(source: LiveData<Boolean>, initialValue: Boolean = false) {
        addSource(source, initialValue) { it }
    }

    @UiThread
    fun <S> addSource(source: LiveData<S>, initialValue: Boolean, condition: (S) -> Boolean) {
        // MediatorLiveData rejects the same source with a different observer, so the old observer
        // is dropped before a new one is added.
        if (values.containsKey(source)) {
            // Remove the first so we don't gather duplicates.
            super.removeSource(source)
        }

        // This value counts until the source first emits.
        values[source] = initialValue
        combineValues()
        super.addSource(source) { value: S ->
            values[source] = condition(value)
            combineValues()
        }
    }

    /**
     * Plain sources are refused so that every source has an entry in values.
     */
    override fun <S : Any?> addSource(source: LiveData<S>, onChanged: Observer<in S>) {
        throw UnsupportedOperationException()
    }

    override fun <S : Any?> removeSource(toRemote: LiveData<S>) {
        super.removeSource(toRemote)
        // Removing the last false source can turn the result to true.
        values.remove(toRemote)
        combineValues()
    }
}
