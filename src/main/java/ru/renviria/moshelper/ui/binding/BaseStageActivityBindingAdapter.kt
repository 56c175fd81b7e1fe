/*
 * Binds the remainFontSize attribute so a layout can set a TextView's text size, in sp, from an
 * integer.
 */
package ru.renviria.moshelper.ui.binding

import android.widget.TextView

import androidx.databinding.BindingAdapter

@BindingAdapter("remainFontSize")
fun bindRemainFontSize(textView: TextView, fontSize: Int) {
	textView.textSize = fontSize.toFloat()
}
