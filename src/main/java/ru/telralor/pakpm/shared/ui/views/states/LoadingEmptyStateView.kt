/*
 * Loading or empty placeholder that inflates item_loading_empty through data binding and shows a
 * message. The message can be set in code or read from the XML message attribute at construction.
 */
package ru.telralor.pakpm.shared.ui.views.states

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil

import ru.telralor.pakpm.shared.R
import ru.telralor.pakpm.shared.databinding.ItemLoadingEmptyBinding

class LoadingEmptyStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseStateView(context, attrs, defStyleAttr) {

    private val binding: ItemLoadingEmptyBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_loading_empty, this, true)

    /**
     * The setter pushes each value into the binding so the layout updates.
     */
    var message: String = ""
        set(value) {
            field = value
            binding.message = value
        }

    init {
        // When the view is created in code, attrs is null and the message stays "".
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.LoadingEmptyStateView)

            message = typedArray.getString(R.styleable.LoadingEmptyStateView_message) ?: ""

            // Returns the TypedArray to the system pool after reading.
            typedArray.recycle()
        }
    }
}
