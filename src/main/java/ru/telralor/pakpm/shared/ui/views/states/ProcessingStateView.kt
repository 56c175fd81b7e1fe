/*
 * Processing indicator that inflates item_processing through data binding and shows a message. The
 * message can be set in code or taken from the XML message attribute at construction.
 */
package ru.telralor.pakpm.shared.ui.views.states

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil

import ru.telralor.pakpm.shared.R
import ru.telralor.pakpm.shared.databinding.ItemProcessingBinding

class ProcessingStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseStateView(context, attrs, defStyleAttr) {

    private val binding: ItemProcessingBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_processing, this, true)

    var message: String = ""
        set(value) {
            field = value
            // Forwarding each value to the binding keeps the layout in step with the property.
            binding.message = value
        }

    init {
        attrs?.let {
            // This reuses the LoadingEmptyStateView styleable, so the same message attribute works
            // on both views.
            val typedArray = context.obtainStyledAttributes(it, R.styleable.LoadingEmptyStateView)

            message = typedArray.getString(R.styleable.LoadingEmptyStateView_message) ?: ""

            // Releases the TypedArray after reading.
            typedArray.recycle()
        }
    }
}
