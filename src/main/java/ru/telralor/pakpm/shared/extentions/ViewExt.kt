package ru.telralor.pakpm.shared.extentions

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged

/**
 * Removes the view from its parent, if any, and returns it, so a view kept across
 * onCreateView calls can be handed back to a new container.
 */
fun View.detached(): View = apply { (parent as? ViewGroup)?.removeView(this) }

val View.detached: View
    get() = detached()

@JvmName("detachedView")
fun detached(view: View): View = view.detached()

fun View.click(action: (View) -> Unit) = setOnClickListener { action(it) }

/**
 * VISIBLE when [condition] holds, GONE otherwise.
 */
fun View.showIf(condition: Boolean) {
    visibility = if (condition) View.VISIBLE else View.GONE
}

/**
 * Focuses the view and asks for the soft keyboard for it.
 */
fun View.showKeyboard() {
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Sets the left compound drawable at its intrinsic size; the other three stay.
 */
fun TextView.setDrawableLeft(drawable: Drawable?) {
    val drawables = compoundDrawables
    setCompoundDrawablesWithIntrinsicBounds(drawable, drawables[1], drawables[2], drawables[3])
}

/**
 * Resource id 0 removes the left drawable.
 */
fun TextView.setDrawableLeft(@DrawableRes drawableRes: Int) =
    setDrawableLeft(if (drawableRes == 0) null else ContextCompat.getDrawable(context, drawableRes))

fun TextView.setDrawableRight(drawable: Drawable?) {
    val drawables = compoundDrawables
    setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawable, drawables[3])
}

fun TextView.addTextWatcher(doAfterTextChanged: (Editable?) -> Unit): TextWatcher =
    this.doAfterTextChanged(doAfterTextChanged)
