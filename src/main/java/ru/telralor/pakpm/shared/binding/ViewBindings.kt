/*
 * Visibility binding adapters and an activity binding delegate. The adapters map a Boolean, or
 * whether a string is empty, to VISIBLE, GONE or INVISIBLE, and a null string counts as empty.
 * ViewBindings.dataBinding gives an activity a content binding that is created on first use.
 */
package ru.telralor.pakpm.shared.binding

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation

import androidx.annotation.LayoutRes
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

@BindingAdapter("goneIf")
fun goneIf(view: View, text: String?) {
    // Text hides the view: "" or null gives VISIBLE, "a" gives GONE, while the Boolean overload
    // hides the view when the value is true.
    view.visibility = if (TextUtils.isEmpty(text)) View.VISIBLE else View.GONE
}

@BindingAdapter("goneIf")
fun goneIf(view: View, condition: Boolean) {
    view.visibility = if (condition) View.GONE else View.VISIBLE
}

@BindingAdapter("goneIfNot")
fun goneIfNot(view: View, text: String?) {
    view.visibility = if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
}

@BindingAdapter("goneIfNot")
fun goneIfNot(view: View, condition: Boolean) {
    view.visibility = if (condition) View.VISIBLE else View.GONE
}

@BindingAdapter("invisibleIf")
fun invisibleIf(view: View, text: String?) {
    // Same polarity as goneIf, but the view keeps its layout space: an empty or null string shows
    // it, and any text makes it INVISIBLE.
    view.visibility = if (TextUtils.isEmpty(text)) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("invisibleIfNot")
fun invisibleIfNot(view: View, condition: Boolean) {
    view.visibility = if (condition) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("invisibleIfNot")
fun invisibleIfNot(view: View, text: String?) {
    view.visibility = if (TextUtils.isEmpty(text)) View.INVISIBLE else View.VISIBLE
}

@BindingAdapter("app:animation")
fun setAnimation(view: View, animation: Animation?) {
    // A null animation leaves the view as it is and does not clear a running animation.
    animation?.let { view.startAnimation(it) }
}

object ViewBindings {

    /**
     * Activity content binding as a property delegate: the first read sets [layoutId] as the
     * activity's content view and binds it; later reads return that same binding.
     */
    fun <T : ViewDataBinding> dataBinding(@LayoutRes layoutId: Int): ReadOnlyProperty<Activity, T> =
        object : ReadOnlyProperty<Activity, T> {
            // Held per delegate instance, so each activity property keeps its own binding and
            // calls setContentView only on its first read.
            private var binding: T? = null

            override fun getValue(thisRef: Activity, property: KProperty<*>): T =
                binding ?: DataBindingUtil.setContentView<T>(thisRef, layoutId).also { binding = it }
        }
}
