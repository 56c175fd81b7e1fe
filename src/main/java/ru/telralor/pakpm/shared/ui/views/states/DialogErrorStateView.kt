/*
 * Error panel whose layout binds to this view's LiveData fields. It shows a message (the
 * network-error string by default) and optional cancel and retry buttons, which start hidden.
 * Button clicks call cancel or retry, which post an Event carrying the clicked view to the
 * matching action LiveData for observers.
 */
package ru.telralor.pakpm.shared.ui.views.states

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.MutableLiveData

import ru.telralor.pakpm.shared.R
import ru.telralor.pakpm.shared.databinding.ViewDialogErrorStateBinding
import ru.telralor.pakpm.shared.livedata.Event

class DialogErrorStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    val binding: ViewDialogErrorStateBinding =
        ViewDialogErrorStateBinding.inflate(LayoutInflater.from(context), this, true)

    val errorMessage: MutableLiveData<String> = MutableLiveData(resources.getString(R.string.error_network))

    val cancelIsVisible = MutableLiveData<Boolean>(false)
    val cancelButtonText = MutableLiveData<String>(resources.getString(R.string.cancel))
    val cancelAction = MutableLiveData<Event<View>>()
    fun cancel(view: View) {
        // postValue delivers later on the main thread. If several posts arrive before dispatch,
        // only the last one reaches observers.
        cancelAction.postValue(Event(view))
    }

    val retryIsVisible = MutableLiveData<Boolean>(false)
    val retryButtonText = MutableLiveData<String>(resources.getString(R.string.retry))
    val retryAction = MutableLiveData<Event<View>>()
    fun retry(view: View) {
        retryAction.postValue(Event(view))
    }

    init {
        // This runs after the LiveData properties above are initialized, so the bound expressions
        // read non-null holders.
        binding.dialog = this
    }
}
