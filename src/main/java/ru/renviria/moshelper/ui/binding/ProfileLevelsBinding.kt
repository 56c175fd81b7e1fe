/*
 * Data binding adapters that draw one row of a profile level list from a
 * ProfileLevelsItemViewModel: the level label, a description masked when hidden, an icon and
 * colours. Levels found in the fixed icon map (60 to 110) have their own icon, which is always
 * visible and never tinted. Any other level shows a generic "done" icon only once profileLevel has
 * reached it. That icon and the label text share one colour rule: primary once the level is
 * reached, text_primary below it.
 */
package ru.renviria.moshelper.ui.binding

import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import ru.renviria.moshelper.R
import ru.renviria.moshelper.ui.viewmodel.profile.ProfileLevelsItemViewModel

@BindingAdapter("profileLevel")
fun bindProfileLevel(view: TextView, vm: ProfileLevelsItemViewModel) {
    view.text =
        view.context.getString(R.string.profile_levels_fragment_level_pattern, vm.level)
}

@BindingAdapter("profileLevelDescription")
fun bindProfileLevelDescription(view: TextView, vm: ProfileLevelsItemViewModel) {
    // Hidden rows are dimmed to 30% opacity and show a placeholder string instead of the real
    // description.
    view.alpha = if (vm.isHidden) 0.3F else 1F
    view.text = if (vm.isHidden) {
        view.context.getString(R.string.profile_levels_fragment_hidden_text)
    } else {
        vm.description
    }
}

@BindingAdapter("profileLevelHasIcon")
fun bindProfileLevelHasIcon(view: View, vm: ProfileLevelsItemViewModel) {
    // Example: level 60 is in the map, so it stays visible at profileLevel 10; level 50 is visible
    // only when profileLevel >= 50. INVISIBLE keeps the view's space so rows stay aligned.
    view.visibility =
        if (vm.level.isPermanentLevelIcon() || vm.profileLevel >= vm.level) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
}

@BindingAdapter("profileLevelIcon")
fun bindProfileLevelIcon(view: ImageView, vm: ProfileLevelsItemViewModel) {
    val resId = getLevelIcon(vm)
    // A zero id means this row has no icon, so the view keeps whatever drawable it already had.
    if (resId == 0) return
    AppCompatResources.getDrawable(view.context, resId)?.let {
        // Map icons keep their own colours; other icons are tinted with SRC_IN, so the drawable's
        // shape is filled with the level colour.
        if (!vm.level.isPermanentLevelIcon()) {
            it.setColorFilter(
                ContextCompat.getColor(view.context, getLevelColorRes(vm)),
                PorterDuff.Mode.SRC_IN
            )
        }
        view.setImageDrawable(it)
    }
}

@BindingAdapter("profileLevelTextColor")
fun bindProfileLevelTextColor(view: TextView, vm: ProfileLevelsItemViewModel) {
    view.setTextColor(ContextCompat.getColor(view.context, getLevelColorRes(vm)))
}

@ColorRes
private fun getLevelColorRes(model: ProfileLevelsItemViewModel): Int {
    // Reaching the level exactly counts as reached: profileLevel 50 with level 50 gives primary.
    return if (model.profileLevel < model.level) {
        R.color.text_primary
    } else {
        R.color.primary
    }
}

@DrawableRes
private fun getLevelIcon(model: ProfileLevelsItemViewModel): Int {
    // A map icon wins first; a zero lookup falls through to the progress check. Example: level 70
    // at profileLevel 20 gives the level-70 icon; level 40 at 40 gives the done icon; level 40 at
    // 30 gives 0.
    return model.level.getPermanentLevelIcon().takeIf { it != 0 }
        ?: if (model.profileLevel >= model.level) {
            R.drawable.ic_profile_level_done_24dp
        } else {
            0
        }
}

private fun Int.getPermanentLevelIcon(): Int =
    getPermanentLevelIcons()[this] ?: 0

private fun Int.isPermanentLevelIcon(): Boolean = getPermanentLevelIcons().containsKey(this)

/**
 * The map is rebuilt on every call, and its keys are the only levels with dedicated icons.
 */
private fun getPermanentLevelIcons(): Map<Int, Int> {
    return mapOf(
        60 to R.drawable.ic_profile_level_60_24dp,
        70 to R.drawable.ic_profile_level_70_24dp,
        80 to R.drawable.ic_profile_level_80_24dp,
        90 to R.drawable.ic_profile_level_90_24dp,
        100 to R.drawable.ic_profile_level_100_24dp,
        110 to R.drawable.ic_profile_level_110_24dp
    )
}
