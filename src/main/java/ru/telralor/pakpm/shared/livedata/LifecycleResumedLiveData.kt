/*
 * A Boolean LiveData that starts false, turns true on ON_RESUME and false on ON_PAUSE of the
 * lifecycle it currently observes, using postValue so values reach observers on the main thread.
 */
package ru.telralor.pakpm.shared.livedata

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import java.lang.ref.WeakReference

class LifecycleResumedLiveData(lifecycle: Lifecycle? = null) : MutableLiveData<Boolean>(false), LifecycleObserver {

    private var lifecycleRef = WeakReference(lifecycle)

    init {
        lifecycle?.let { setLifecycle(it) }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        postValue(false)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        postValue(true)
    }

    fun setLifecycle(lifecycle: Lifecycle) {
        // Detaches from the previous lifecycle first, so only one lifecycle drives the value.
        lifecycleRef.get()?.removeObserver(this)

        lifecycle.addObserver(this)
        lifecycleRef = WeakReference(lifecycle)
    }
}
