/*
 * Binding adapters that turn offense, journal and PDD test view-model state into icons, tints,
 * backgrounds, margins and text styling. Most of them load a drawable, mutate it, give it bounds
 * and apply a color filter or tint before attaching it, so the change affects only this view.
 * Several attribute names ("setupInfo", "offenseState") are declared more than once with different
 * view or parameter types. Status values arrive as plain Ints and are mapped through
 * OffenseStatus, fixed numbers or PddTestStatus ordinals.
 */
package ru.renviria.moshelper.ui.binding

import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter

import com.facebook.drawee.view.SimpleDraweeView

import ru.renviria.moshelper.R
import ru.renviria.moshelper.ui.viewmodel.PddTestStatus
import ru.renviria.moshelper.ui.viewmodel.journal.JournalOffenseViewModel
import ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseInfoViewModel
import ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseUserCommentViewModel
import ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseUserViewModel
import ru.renviria.moshelper.ui.viewmodel.offense.OffenseCategoryUntestedHeaderViewModel
import ru.telralor.pakpm.shared.util.setMarginInDp
import ru.telralor.pakpm.data.models.OffenseStatus
import ru.telralor.pakpm.shared.extentions.getAttributeColor
import ru.telralor.pakpm.shared.extentions.dp
import ru.telralor.pakpm.shared.extentions.isDarkMode
import ru.telralor.pakpm.shared.extentions.setDrawableLeft
import ru.telralor.pakpm.shared.extentions.setDrawableRight

@BindingAdapter("uri")
fun bindImage(drawee: SimpleDraweeView, uri: String?) = drawee.setImageURI(uri)

/**
 * The text is read once at bind time, and the margins follow its length: "12" gives 8dp on each
 * side, while "3", an empty string or null give 2dp.
 */
@BindingAdapter("finedTimeMargin")
fun bindOffenseFinedTimesMargin(view: View, vm: JournalOffenseViewModel) {
	val text = vm.finedTimesText.get()
	if (text != null && text.length > 1) {
		view.setMarginInDp(left = 8.0, right = 8.0)
	} else {
		view.setMarginInDp(left = 2.0, right = 2.0)
	}
	
}

@BindingAdapter("offensePublicBackground")
fun bindOffensePublicBackground(view: View, @ColorRes color: Int) {
	// The argument is a color resource id resolved against the view's context, not an ARGB value.
	view.background = ColorDrawable(ContextCompat.getColor(view.context, color))
}

@BindingAdapter("offensePublicBackgroundDrawable")
fun bindOffensePublicBackgroundDrw(view: View, @DrawableRes color: Int?) {
	// A null id clears the background.
	view.background = color?.let { ContextCompat.getDrawable(view.context, it) }
}

/**
 * Does nothing unless offenseIcon is set; in that case the text color is also reset to the theme's
 * colorOnSurface.
 */
@BindingAdapter("setupInfo")
fun bindOffensePublicInfo(textview: TextView, vm: PublicOffenseInfoViewModel) {
	vm.offenseIcon.get()?.let { int ->
		val drw = ContextCompat.getDrawable(textview.context, int)?.mutate()?.apply {
			// Compound drawables draw within their bounds, so the intrinsic size is set before the
			// icon is attached.
			setBounds(0, 0, intrinsicWidth, intrinsicHeight)
			// Without an offenseInfoColor the icon keeps its own colors.
			vm.offenseInfoColor.get()?.let { setColorFilter(it, PorterDuff.Mode.SRC_ATOP) }
		}
		textview.setDrawableLeft(drw)
		textview.setTextColor(textview.context.getAttributeColor(R.attr.colorOnSurface))
	}
}

@BindingAdapter("favorite")
fun bindOffensePublicInfoFavorite(iv: ImageView, favorite: Boolean) {
	when {
		// The filled heart is shown as loaded; only the outline heart is tinted with the theme's
		// colorControlNormal.
		favorite -> iv.setImageResource(R.drawable.ic_favorite_black_24dp)
		!favorite -> iv.setImageDrawable(
			ContextCompat.getDrawable(iv.context, R.drawable.ic_favorite_outline_black_24dp)
				?.apply {
					setColorFilter(
						iv.context.getAttributeColor(R.attr.colorControlNormal),
						PorterDuff.Mode.SRC_ATOP
					)
				}
		)
	}
}

@BindingAdapter("comment")
fun bindOffensePublicQuestion(textview: TextView, vm: PublicOffenseUserCommentViewModel) {
	vm.offenseIcon.get()?.let { int ->
		val drw = when (vm.offense.purpose) {
			2 -> ContextCompat.getDrawable(textview.context, R.drawable.ic_chat_white_24dp)
			else -> {
				ContextCompat.getDrawable(textview.context, int)
					?.mutate()
					?.apply {
						setBounds(0, 0, intrinsicWidth, intrinsicHeight)
						setColorFilter(
							ContextCompat.getColor(textview.context, R.color.grey_500),
							PorterDuff.Mode.SRC_ATOP
						)
					}
			}
		}
		textview.setDrawableLeft(drw)
	}
}

@BindingAdapter("offenseStateBackground")
fun bindOffenseStatusBackground(view: View, state: Int) {
	// OffenseStatus maps the state to a color resource, which then tints the view's existing
	// background; a view without a background is left unchanged.
	val color = OffenseStatus.getStatusColor(state)
	view.background?.apply {
		setColorFilter(
			ContextCompat.getColor(view.context, color),
			PorterDuff.Mode.SRC_IN
		)
	}
}

@BindingAdapter("offenseState")
fun bindOffenseStatusBadgeBackground(view: View, state: Int) {
	// Mutating first keeps the tint from reaching other users of the shared circle drawable; the
	// state picks its color through OffenseStatus.
	val background = AppCompatResources.getDrawable(view.context, R.drawable.circle)?.mutate()?.apply {
		DrawableCompat.setTint(
			this,
			ContextCompat.getColor(view.context, OffenseStatus.getStatusColor(state))
		)
	}
	view.background = background
}

@BindingAdapter("offenseState")
fun bindOffenseStatusIcon(imageView: ImageView, state: Int) {
	// Maps the state to an icon: 2 is a check, 3 a cross, 0 an upload cloud, and any other value
	// the review icon, all tinted white.
	val drawable = AppCompatResources.getDrawable(
		imageView.context,
		when (state) {
			2 -> R.drawable.ic_check_black_24dp
			3 -> R.drawable.ic_close_black_24dp
			0 -> R.drawable.ic_cloud_upload_black_24dp
			else -> R.drawable.ic_status_review
		}
	)?.mutate()?.apply {
		DrawableCompat.setTint(this, ContextCompat.getColor(imageView.context, R.color.white_1000))
	}
	imageView.setImageDrawable(drawable)
}

@BindingAdapter("offenseTextColor")
fun bindOffenseTextColor(view: TextView, @ColorRes color: Int) {
	view.setTextColor(ContextCompat.getColor(view.context, color))
}

@BindingAdapter("overlayByTheme")
fun bindOverlay(v: View, overlay: Boolean) {
	// The color is picked only from the context's dark-mode flag.
	val color = if (v.context.isDarkMode) R.color.overlay_dark_mode else R.color.overlay_light_mode
	val background = ColorDrawable(ContextCompat.getColor(v.context, color))
	v.background = background
}

@BindingAdapter("testPddStatus")
fun bindTestPddStatus(view: ImageView, status: Int) {
	ContextCompat.getDrawable(
		view.context,
		R.drawable.circle
	)?.mutate()?.apply {
		val color = when (status) {
			PddTestStatus.NEXT.ordinal -> ContextCompat.getColor(
				view.context,
				R.color.tests_background
			)
			PddTestStatus.CURRENT.ordinal -> ContextCompat.getColor(
				view.context,
				R.color.tests_background
			)
			PddTestStatus.PASS.ordinal -> ContextCompat.getColor(
				view.context,
				R.color.tests_background_pass
			)
			PddTestStatus.FAIL.ordinal -> ContextCompat.getColor(
				view.context,
				R.color.tests_background_fail
			)
			else -> 0
		}
		setBounds(0, 0, 24.dp, 24.dp)
		setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
	}
	
	// The Int is compared with PddTestStatus ordinals, so callers pass an ordinal such as
	// PASS.ordinal; NEXT shows a 22dp circle tinted tests_background, CURRENT, PASS and FAIL show
	// their own icons, and any other value clears the image.
	val icon = when (status) {
		PddTestStatus.NEXT.ordinal ->
			ContextCompat.getDrawable(
				view.context,
				R.drawable.circle
			)?.mutate()?.apply {
				setBounds(0, 0, 22.dp, 22.dp)
				setColorFilter(
					ContextCompat.getColor(view.context, R.color.tests_background),
					PorterDuff.Mode.SRC_ATOP
				)
			}
		PddTestStatus.CURRENT.ordinal -> ContextCompat.getDrawable(
			view.context,
			R.drawable.ic_test_question
		)
		PddTestStatus.PASS.ordinal -> ContextCompat.getDrawable(
			view.context,
			R.drawable.ic_test_correct
		)
		PddTestStatus.FAIL.ordinal -> ContextCompat.getDrawable(
			view.context,
			R.drawable.ic_test_wrong
		)
		else -> null
	}
	
	view.setImageDrawable(icon)
}

@BindingAdapter("drawableTint")
fun bindOffensePublicBackground(textview: TextView, @ColorInt color: Int) {
	// compoundDrawablesRelative returns four slots, and firstOrNull takes the start slot, which
	// may hold null; in that case nothing changes, otherwise the tinted copy is set back as the
	// left drawable.
	textview.compoundDrawablesRelative.firstOrNull()?.let {
		val drw: Drawable = it.mutate().apply {
			setBounds(0, 0, intrinsicWidth, intrinsicHeight)
			setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
		}
		textview.setDrawableLeft(drw)
	}
}

@BindingAdapter("offenseText")
fun bindOffenseTextColor(view: TextView, vm: PublicOffenseUserViewModel) {
	// Colored entries get 17sp text and the rest 16sp; textColor holds a color resource id, and
	// each nullable field is applied only when set, so a null value keeps what the view already
	// shows.
	view.textSize = if (vm.isColored()) 17f else 16f
	vm.textColor.get()?.let { view.setTextColor(ContextCompat.getColor(view.context, it)) }
	vm.offenseUser.get()?.let { view.text = it }
}

/**
 * Matches the other setupInfo adapter, but for the untested category header the icon always gets
 * tint_icon_color and is placed on the right.
 */
@BindingAdapter("setupInfo")
fun bindOffensePublicInfo(textview: TextView, vm: OffenseCategoryUntestedHeaderViewModel) {
	vm.offenseIcon.get()?.let { int ->
		val drw = ContextCompat.getDrawable(textview.context, int)?.mutate()?.apply {
			setBounds(0, 0, intrinsicWidth, intrinsicHeight)
			setColorFilter(
				ContextCompat.getColor(
					textview.context,
					R.color.tint_icon_color
				),
				PorterDuff.Mode.SRC_ATOP
			)
		}
		textview.setDrawableRight(drw)
	}
}
