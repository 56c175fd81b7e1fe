/*
 * Data binding adapters that pick colours, backgrounds and typeface from the current dark or light
 * mode reported by isDarkMode, plus one that loads an offense type icon. Several adapters share
 * one attribute name (backgroundByTheme, textColorByTheme) and differ only in the type of the
 * bound value. The type of the value in the layout expression therefore decides which overload
 * runs. Adapters that take a nullable model do nothing when it is null, so the view keeps its
 * earlier styling. The Boolean textColorByTheme variant treats null as primary.
 */
package ru.renviria.moshelper.ui.binding

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.facebook.drawee.view.SimpleDraweeView
import ru.renviria.moshelper.R
import ru.renviria.moshelper.ui.viewmodel.FixationSettingsFragmentViewModel
import ru.renviria.moshelper.ui.viewmodel.GeochatCommentViewModel
import ru.renviria.moshelper.ui.viewmodel.RatingRowViewModel
import ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseUserNewCommentViewModel
import ru.telralor.pakpm.data.services.SettingsService
import ru.telralor.pakpm.shared.extentions.isDarkMode

/**
 * isOdd picks one of two shades in each theme, so neighbouring rating rows alternate in colour.
 */
@BindingAdapter("backgroundByTheme")
fun setBgStyle(v: View, model: RatingRowViewModel?) {
    model?.let {
        val darkMode = v.context.isDarkMode()
        if (darkMode) {
            v.setBackgroundColor(
                ContextCompat.getColor(
                    v.context,
                    if (it.isOdd) {
                        R.color.profile_dark_bg_odd
                    } else {
                        R.color.profile_dark_bg
                    }
                )
            )
        } else if (!darkMode) {
            v.setBackgroundColor(
                ContextCompat.getColor(
                    v.context,
                    if (it.isOdd) {
                        R.color.white_1000
                    } else {
                        R.color.grey_50
                    }
                )
            )
        }
    }
}

@BindingAdapter("textColorByTheme")
fun setTextColorStyle(v: TextView, isPrimary: Boolean?) {
    // A null flag falls back to primary, so a missing value gives the main text colour of the
    // theme.
    val isCurrentPrimary = isPrimary ?: true
    val darkMode = v.context.isDarkMode()
    if (darkMode) {
        v.setTextColor(
            ContextCompat.getColor(
                v.context,
                if (isCurrentPrimary) {
                    R.color.white_text_primary
                } else {
                    R.color.tint_icon_color_dark
                }
            )
        )
    } else if (!darkMode) {
        v.setTextColor(
            ContextCompat.getColor(
                v.context,
                if (isCurrentPrimary) {
                    R.color.text_primary
                } else {
                    R.color.overlay_maps
                }
            )
        )
    }
}

@BindingAdapter("textColorByTheme")
fun setTextStyle(v: TextView, model: RatingRowViewModel?) {
    // The current user's row (row.isYou) is shown in primary in both themes; other rows use the
    // theme's main text colour.
    model?.let {
        val darkMode = v.context.isDarkMode()
        if (darkMode) {
            v.setTextColor(
                ContextCompat.getColor(
                    v.context,
                    if (it.row.isYou) R.color.primary else R.color.white_text_primary
                )
            )
        } else if (!darkMode) {
            v.setTextColor(
                ContextCompat.getColor(
                    v.context,
                    if (it.row.isYou) R.color.primary else R.color.text_primary
                )
            )
        }
    }
}

@BindingAdapter("backgroundByTheme")
fun setBgStyle(v: View, model: PublicOffenseUserNewCommentViewModel?) {
    // The model is only checked for null; none of its fields affect the chosen drawable.
    model?.let {
        val darkMode = v.context.isDarkMode()
        if (darkMode) {
            v.background = ContextCompat.getDrawable(
                v.context,
                R.drawable.bg_primary_clickable_dark
            )
        } else if (!darkMode) {
            v.background = ContextCompat.getDrawable(
                v.context,
                R.drawable.bg_primary_clickable
            )
        }
    }
}

@BindingAdapter("textColorByTheme")
fun setTextStyle(v: TextView, model: GeochatCommentViewModel?) {
    // Hidden names get a muted colour for each theme; visible names use map_primary in both
    // themes.
    model?.let {
        val darkMode = v.context.isDarkMode()
        if (darkMode) {
            v.setTextColor(
                ContextCompat.getColor(
                    v.context,
                    if (it.nameIsHidden) R.color.white_text_secondary else R.color.map_primary
                )
            )
        } else if (!darkMode) {
            v.setTextColor(
                ContextCompat.getColor(
                    v.context,
                    if (it.nameIsHidden) R.color.grey_900 else R.color.map_primary
                )
            )
        }
    }
}

@BindingAdapter("backgroundByThemeProfile")
fun setBgStyle(v: View, isObdMode: Boolean?) {
    // The background depends only on the theme: profile_dark_bg in dark mode, grey_100 in light
    // mode.
    val darkMode = v.context.isDarkMode()
    if (darkMode) {
        v.setBackgroundColor(
            ContextCompat.getColor(
                v.context, R.color.profile_dark_bg
            ))
    } else if (!darkMode) {
        v.setBackgroundColor(
            ContextCompat.getColor(
                v.context, R.color.grey_100
            )
        )
    }
}

@BindingAdapter("backgroundByTheme")
fun setBgStyle(v: CardView, model: FixationSettingsFragmentViewModel?) {
    // setCardBackgroundColor keeps the card's rounded, elevated background instead of replacing it
    // with a flat colour drawable.
    model?.let {
        val darkMode = v.context.isDarkMode()
        if (darkMode) {
            v.setCardBackgroundColor(
                ContextCompat.getColor(
                    v.context,
                    R.color.grey_700,)
            )
        } else if (!darkMode) {
            v.setCardBackgroundColor(
                ContextCompat.getColor(
                    v.context,
                    R.color.grey_100
                )
            )
        }
    }
}

@BindingAdapter("textStyle")
fun setTextStyle(textView: TextView, isSelected: Boolean) {
    // Passing the current typeface keeps the font family, so only the style changes.
    textView.setTypeface(textView.typeface, if (isSelected) Typeface.ITALIC else Typeface.BOLD)
}

/**
 * The adapter looks up offenseTypeId in SettingsService.offenseTypes and passes its icon URI to
 * the SimpleDraweeView. An id with no entry leaves the current image in place.
 */
@BindingAdapter("topOffenseIcon")
fun setTopOffenseIcon(simpleDraweeView: SimpleDraweeView, offenseTypeId: Int) {
    // set icon of the top offense type
    SettingsService.offenseTypes[offenseTypeId]?.let { offenseType ->
        simpleDraweeView.setImageURI(offenseType.icon)
    }
}
