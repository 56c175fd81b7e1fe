/*
 * Sets a SimpleDraweeView's placeholder to one of three journal icons, picked at random on each
 * bind and tinted with the given color.
 */
package ru.renviria.moshelper.ui.binding

import android.graphics.PorterDuff

import androidx.annotation.ColorInt
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.BindingAdapter

import com.facebook.drawee.view.SimpleDraweeView

import kotlin.random.Random

import ru.renviria.moshelper.R

@BindingAdapter("placeholderImage")
fun bindImagePlaceholder(view: SimpleDraweeView, @ColorInt color: Int) {
	val placeholders = arrayOf(
		R.drawable.ic_journal_placeholder_0_black_24dp,
		R.drawable.ic_journal_placeholder_1_black_24dp,
		R.drawable.ic_journal_placeholder_2_black_24dp
	)
	// Random.nextInt(3) returns 0, 1 or 2, so every index is within the three-item array.
	val icon = AppCompatResources.getDrawable(view.context, placeholders[Random.nextInt(3)])
	
	icon?.let {
		// SRC_IN keeps the icon's shape and fills it with the bound color; a null drawable leaves
		// the placeholder unchanged.
		it.setColorFilter(color, PorterDuff.Mode.SRC_IN)
		view.hierarchy.setPlaceholderImage(it)
	}
}
