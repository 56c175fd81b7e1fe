/*
 * Data-binding adapters that load offense photos through Fresco and style the like and comment
 * buttons of journal and public feed items. Each attribute name ("imageUri", "placeholderImage",
 * "likeBtn") has several overloads, and data binding picks one by the static type of the bound
 * model. The image adapters build a new Fresco controller on every bind, and some of them grey out
 * and fade the photo depending on the model's state. Each like adapter installs a click handler
 * and paints the view from the model's fields. The handler flips the view's selected state
 * locally, notifies the model and repaints the colour, icon and count itself. The next bind resets
 * the selection from the model.
 */
package ru.renviria.moshelper.ui.binding

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.facebook.drawee.backends.pipeline.Fresco

import com.facebook.imagepipeline.request.ImageRequest

import com.facebook.drawee.view.SimpleDraweeView

import ru.renviria.moshelper.R
import ru.renviria.moshelper.extensions.humanize
import ru.renviria.moshelper.helpers.Tracker
import ru.renviria.moshelper.ui.viewmodel.journal.JournalOffenseStageViewModel
import ru.renviria.moshelper.ui.viewmodel.journal.JournalOffenseViewModel
import ru.renviria.moshelper.ui.viewmodel.journal.JournalViewModel
import ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseCommentViewModel
import ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseMainPhotoViewModel
import ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseUserLikeViewModel
import ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseViewModel
import ru.telralor.pakpm.shared.extentions.click
import ru.telralor.pakpm.shared.extentions.isDarkMode
import ru.telralor.pakpm.shared.extentions.setDrawableLeft

/**
 * A rejected offense gets saturation 0, which makes it greyscale, and alpha 0.5; any other offense
 * gets 1 for both. A null model leaves the view as it was. The placeholder is replaced only in
 * dark mode, so in light mode the hierarchy keeps its existing one.
 */
@BindingAdapter("imageUri")
fun bindImage(view: SimpleDraweeView, model: JournalOffenseViewModel?) {
    if (model == null) return
    view.apply {
        // The filter and the alpha are assigned on every bind, not only for rejected items. A view
        // reused for a normal item therefore loses the grey, faded look left by an earlier
        // rejected one.
        val cm = ColorMatrix()
        cm.setSaturation(if (model.isRejected()) 0F else 1F)
        if (context.isDarkMode()) hierarchy.setPlaceholderImage(ColorDrawable(ContextCompat.getColor(context, R.color.grey_700)))
        colorFilter = ColorMatrixColorFilter(cm)
        // A new controller replaces any previous request on this view, and ImageControllerListener
        // is handed the model for the load callbacks.
        controller = Fresco.newDraweeControllerBuilder().setImageRequest(ImageRequest.fromUri(model.imageUri.get())).setControllerListener(
            ImageControllerListener(model)
        )
            .build()
        alpha = if (model.isRejected()) 0.5F else 1F
    }
}

/**
 * imagePlaceholder holds a drawable resource id. SRC_IN keeps the drawable's shape and fills it
 * with grey_300. If getDrawable yields null, nothing is set.
 */
@BindingAdapter("placeholderImage")
fun bindImagePlaceholder(view: SimpleDraweeView, model: JournalViewModel?) {
    if (model == null) return
    view.apply {
        (AppCompatResources.getDrawable(context, model.imagePlaceholder.get()))?.let {
            it.setColorFilter(ContextCompat.getColor(context, R.color.grey_300), PorterDuff.Mode.SRC_IN)
            setImageDrawable(it)
        }
    }
}

/**
 * tintInt is a resolved colour int, not a resource id. SRC_IN recolours every opaque pixel of the
 * spinner drawable to it.
 */
@BindingAdapter("indeterminateTint")
fun bindIndeterminateTint(view: ProgressBar, tintInt: Int) {
    view.indeterminateDrawable.setColorFilter(tintInt, PorterDuff.Mode.SRC_IN)
}

/**
 * Dims the whole view to 20% opacity while uploading and restores full opacity otherwise.
 */
@BindingAdapter("uploading")
fun bindUploading(view: View, isUploading: Boolean) {
    view.alpha = if (isUploading) 0.2F else 1F
}

/**
 * Same tinting as the JournalViewModel overload, for public offense items.
 */
@BindingAdapter("placeholderImage")
fun bindImagePlaceholder(view: SimpleDraweeView, model: PublicOffenseViewModel?) {
    if (model == null) return
    view.apply {
        (AppCompatResources.getDrawable(context, model.imagePlaceholder.get()))?.let {
            it.setColorFilter(ContextCompat.getColor(context, R.color.grey_300), PorterDuff.Mode.SRC_IN)
            setImageDrawable(it)
        }
    }
}

/**
 * Stage images get no greyscale, no alpha and no dark placeholder, only the request and its
 * listener.
 */
@BindingAdapter("imageUri")
fun bindImage(view: SimpleDraweeView, model: JournalOffenseStageViewModel?) {
    if (model == null) return
    view.apply {
        controller = Fresco.newDraweeControllerBuilder().setImageRequest(ImageRequest.fromUri(model.imageUri.get())).setControllerListener(
            ImageControllerListener(model)
        )
            .build()
    }
}

/**
 * Same handling as the JournalOffenseViewModel overload: saturation 0 and alpha 0.5 when
 * isRejected(), otherwise 1.
 */
@BindingAdapter("imageUri")
fun bindImage(view: SimpleDraweeView, model: PublicOffenseViewModel?) {
    if (model == null) return
    view.apply {
        val cm = ColorMatrix()
        cm.setSaturation(if (model.isRejected()) 0F else 1F)
        if (context.isDarkMode()) hierarchy.setPlaceholderImage(ColorDrawable(ContextCompat.getColor(context, R.color.grey_700)))
        colorFilter = ColorMatrixColorFilter(cm)
        controller = Fresco.newDraweeControllerBuilder().setImageRequest(ImageRequest.fromUri(model.imageUri.get())).setControllerListener(
            ImageControllerListener(model)
        )
            .build()
        alpha = if (model.isRejected()) 0.5F else 1F
    }
}

/**
 * On a TextView, purpose 1 turns the view into a like toggle that shows the count. Any other
 * purpose makes it an "asked" label whose click calls showOffense.
 */
@BindingAdapter("likeBtn")
fun bindBtn(view: TextView, model: PublicOffenseViewModel?) {
    if (model == null) return

    view.apply {
        // The listener checks model.offense.purpose when the view is clicked, not the value seen
        // during this bind.
        setOnClickListener {
            if (model.offense.purpose == 1) {
                // Inside the listener, it and the apply receiver are the same view, so the bare
                // isSelected reads below see the toggled value.
                it.isSelected = !it.isSelected
                model.onLikeAction?.invoke(model.offenseId)
                // A selected button uses app_text_color. An unselected one uses likes_bg_disabled
                // in dark mode and overlay_likes in light mode.
                val colorRes =
                    if (!isSelected) {
                        if (context.isDarkMode()) R.color.likes_bg_disabled else R.color.overlay_likes
                    } else {
                        R.color.app_text_color
                    }
                setTextColor(ContextCompat.getColor(context, colorRes))
                // Only the unselected icon is tinted. mutate() gives it its own state, so the
                // colour filter does not reach other drawables loaded from the same resource, and
                // the selected icon keeps its original colours.
                with(
                    when (isSelected) {
                        true -> ContextCompat.getDrawable(context, R.drawable.ic_baseline_thumb_up_14)
                        false -> ContextCompat.getDrawable(context, R.drawable.ic_baseline_thumb_up_14)?.mutate()?.apply {
                            setColorFilter(ContextCompat.getColor(context, colorRes), PorterDuff.Mode.SRC_ATOP)
                        }
                    }
                ) {
                    setDrawableLeft(this)
                }
                // The count is built from the likes loaded with the model, not from a running
                // total. With likes = 5, selecting shows "6" and deselecting shows "5" again,
                // however often it is tapped.
                val count =
                    if (it.isSelected) (model.offense.likes + 1).humanize() else model.offense.likes.humanize()
                text = count
            } else {
                model.showOffense(it)
            }
        }

        // The initial selection comes from yourLike, and any nonzero value counts as liked.
        when (model.offense.purpose) {
            1 -> {
                isSelected = model.offense.yourLike != 0
                background = ContextCompat.getDrawable(
                    context,
                    if (context.isDarkMode()) R.drawable.bg_primary_clickable_dark_like else R.drawable.bg_primary_clickable
                )

                val colorRes =
                    if (!isSelected) {
                        if (context.isDarkMode()) R.color.likes_bg_disabled else R.color.overlay_likes
                    } else {
                        R.color.app_text_color
                    }
                setTextColor(ContextCompat.getColor(context, colorRes))
                with(
                    when (isSelected) {
                        true -> ContextCompat.getDrawable(context, R.drawable.ic_baseline_thumb_up_14)
                        false -> ContextCompat.getDrawable(context, R.drawable.ic_baseline_thumb_up_14)?.mutate()?.apply {
                            setColorFilter(ContextCompat.getColor(context, colorRes), PorterDuff.Mode.SRC_ATOP)
                        }
                    }
                ) {
                    setDrawableLeft(this)
                }
                // On bind the plain likes count is shown, with no +1 added for a selected button.
                val count = model.offense.likes.humanize()
                text = count
            }
            else -> {
                // The background is set only in dark mode; in light mode the view keeps the
                // background it already had.
                when (context.isDarkMode()) {
                    true -> {
                        background = ContextCompat.getDrawable(context, R.drawable.bg_primary_clickable_dark)
                        setTextColor(ContextCompat.getColor(context, R.color.likes_bg_disabled))
                    }
                    false -> {
                        setTextColor(ContextCompat.getColor(context, R.color.overlay_likes))
                    }
                }
                text = context.getString(R.string.journal_fragment_public_journal_asked)
                // The label is enabled and unselected, so it stays clickable and shows no liked
                // state.
                this.isEnabled = true
                this.isSelected = false
                setDrawableLeft(0)
            }
        }
    }
}

/**
 * Variant for models whose likes may be null. A null count is treated as 0 on click but bound as
 * null text. Items with other purposes become a "new comment" button that calls sendComment.
 */
@BindingAdapter("likeBtn")
fun bindBtn(view: TextView, model: PublicOffenseUserLikeViewModel?) {
    if (model == null) return
    view.apply {
        setOnClickListener {
            if (model.offense.purpose == 1) {
                it.isSelected = !it.isSelected
                model.onLikeAction()
                val colorRes =
                    if (!isSelected) {
                        if (context.isDarkMode()) R.color.likes_bg_disabled else R.color.overlay_likes
                    } else {
                        R.color.app_text_color
                    }
                setTextColor(ContextCompat.getColor(context, colorRes))
                // when(!isSelected) being false means the button is selected, which gets the
                // untinted icon. The else branch, the unselected case, gets the mutated, tinted
                // icon.
                with(
                    when (!isSelected) {
                        false -> ContextCompat.getDrawable(context, R.drawable.ic_baseline_thumb_up_14)
                        else -> ContextCompat.getDrawable(context, R.drawable.ic_baseline_thumb_up_14)?.mutate()?.apply {
                            setColorFilter(ContextCompat.getColor(context, colorRes), PorterDuff.Mode.SRC_ATOP)
                        }
                    }
                ) {
                    setDrawableLeft(this)
                }
                // With likes null and the button newly selected, the text becomes (0 +
                // 1).humanize(); deselecting gives 0.humanize().
                val count = (model.offense.likes ?: 0).let {
                    if (isSelected) (it + 1).humanize() else it.humanize()
                }
                (it as? TextView)?.text = count
            } else {
                model.sendComment()
            }
        }

        if (model.offense.purpose == 1) {
            background = ContextCompat.getDrawable(
                context,
                if (context.isDarkMode()) R.drawable.bg_primary_clickable_dark_like else R.drawable.bg_primary_clickable
            )
            // The selection is overwritten from the model on every bind, before the colours below
            // read it. Any local toggle is lost when the view is rebound.
            isSelected = model.offense.yourLike != 0
            val textColor =
                if (!isSelected) {
                    if (context.isDarkMode()) R.color.likes_bg_disabled else R.color.overlay_likes
                } else {
                    R.color.app_text_color
                }
            setTextColor(ContextCompat.getColor(context, textColor))
            text = model.offense.likes?.humanize()
            with(
                when (isSelected) {
                    true -> ContextCompat.getDrawable(context, R.drawable.ic_baseline_thumb_up_14)
                    false -> ContextCompat.getDrawable(context, R.drawable.ic_baseline_thumb_up_14)?.mutate()?.apply {
                        setColorFilter(ContextCompat.getColor(context, textColor), PorterDuff.Mode.SRC_ATOP)
                    }
                }
            ) {
                setDrawableLeft(this)
            }
        } else {
            // Unlike the other TextView overload, this branch has no dark-mode switch or
            // background change; text_primary is used in both themes.
            setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.text_primary
                )
            )
            text = context.getString(R.string.journal_fragment_public_journal_new_comment)
            this.isEnabled = true
            this.isSelected = false
            setDrawableLeft(0)
        }
    }
}

/**
 * Here lpVisibility, not a rejected flag, drives the greyscale. No alpha fade and no controller
 * listener are set.
 */
@BindingAdapter("imageUri")
fun bindImage(view: SimpleDraweeView, model: PublicOffenseMainPhotoViewModel?) {
    if (model == null) return
    view.apply {
        val cm = ColorMatrix()
        cm.setSaturation(if (model.lpVisibility) 0F else 1F)
        if (context.isDarkMode()) {
            hierarchy.setPlaceholderImage(ColorDrawable(ContextCompat.getColor(context, R.color.grey_700)))
            // A null mainPhoto is passed to isMapLink as an empty string. Map links get an
            // overlay_maps colour layer over the image, but only in dark mode.
            if (model.isMapLink(model.mainPhoto ?: "")) hierarchy.setOverlayImage(
                ColorDrawable(
                    ContextCompat.getColor(
                        context,
                        R.color.overlay_maps
                    )
                )
            )
        }
        colorFilter = ColorMatrixColorFilter(cm)
        controller = Fresco.newDraweeControllerBuilder().setImageRequest(ImageRequest.fromUri(model.mainPhoto)).build()
    }
}

/**
 * For comments the selection mirrors bestAnswer == 1. A tap toggles the selection, calls
 * onLikeCommentAction and swaps the icon, but changes neither the text nor its colour. The
 * unselected icon always uses overlay_likes, with no dark-mode variant.
 */
@BindingAdapter("likeBtn")
fun bindBtn(view: TextView, model: PublicOffenseCommentViewModel?) {
    if (model == null) return
    view.apply {
        setOnClickListener {
            it.isSelected = !it.isSelected
            model.onLikeCommentAction()
            with(
                when (isSelected) {
                    true -> ContextCompat.getDrawable(context, R.drawable.ic_baseline_thumb_up_14)
                    false -> ContextCompat.getDrawable(context, R.drawable.ic_baseline_thumb_up_14)?.mutate()?.apply {
                        setColorFilter(
                            ContextCompat.getColor(context, R.color.overlay_likes),
                            PorterDuff.Mode.SRC_ATOP
                        )
                    }
                }
            ) {
                setDrawableLeft(this)
            }
        }

        isSelected = model.comment.bestAnswer == 1
        with(
            when (isSelected) {
                true -> ContextCompat.getDrawable(context, R.drawable.ic_baseline_thumb_up_14)
                false -> ContextCompat.getDrawable(context, R.drawable.ic_baseline_thumb_up_14)?.mutate()?.apply {
                    setColorFilter(ContextCompat.getColor(context, R.color.overlay_likes), PorterDuff.Mode.SRC_ATOP)
                }
            }
        ) {
            setDrawableLeft(this)
        }
    }
}

/**
 * Layout variant: the selection is held in the LinearLayout's isSelected. The icon and count are
 * drawn into its iv_like_icon and tv_cnt_likes children, which the layout must contain.
 */
@BindingAdapter("likeBtn")
fun bindBtn(v: LinearLayout, model: PublicOffenseViewModel?) {
    if (model == null) return
    v.apply {
        val likeImageView = findViewById<ImageView>(R.id.iv_like_icon)
        val likesTextView = findViewById<TextView>(R.id.tv_cnt_likes)
        // This branch uses the purpose at bind time, while the click handler below checks it again
        // on every tap.
        if (model.offense.purpose == 1) {
            isSelected = model.offense.yourLike != 0
            background = ContextCompat.getDrawable(
                context,
                if (context.isDarkMode()) R.drawable.bg_primary_clickable_dark_like else R.drawable.bg_primary_clickable
            )
            val textColor =
                if (!isSelected) {
                    if (context.isDarkMode()) R.color.likes_bg_disabled else R.color.overlay_likes
                } else {
                    R.color.app_text_color
                }
            likesTextView.setTextColor(ContextCompat.getColor(context, textColor))
            likeImageView.setImageDrawable(
                when (isSelected) {
                    true -> ContextCompat.getDrawable(context, R.drawable.ic_baseline_thumb_up_14)
                    false -> ContextCompat.getDrawable(context, R.drawable.ic_baseline_thumb_up_14)?.mutate()?.apply {
                        setColorFilter(ContextCompat.getColor(context, textColor), PorterDuff.Mode.SRC_ATOP)
                    }
                }
            )
            likesTextView.text = model.offense.likes.humanize()
        } else {
            // The background is replaced only in dark mode; in light mode the layout keeps its
            // current background.
            when (context.isDarkMode()) {
                true -> {
                    background = ContextCompat.getDrawable(context, R.drawable.bg_primary_clickable_dark)
                    likesTextView.setTextColor(ContextCompat.getColor(context, R.color.likes_bg_disabled))
                }
                false -> {
                    likesTextView.setTextColor(ContextCompat.getColor(context, R.color.overlay_likes))
                }
            }
            likesTextView.text = this.context.getString(R.string.journal_fragment_public_journal_asked)
            this.isEnabled = true
            this.isSelected = false
        }
        // The handler reads and flips the selection of the view it receives, and writes colours
        // and icons into the two children found above.
        click { view ->
            if (model.offense.purpose == 1) {

                // The tracking event fires only when the view was unselected before this tap, so
                // only liking is tracked and unliking sends nothing.
                if (!view.isSelected) {
                    Tracker.Event.FEED_FIXATION_LIKE.track()
                }

                view.isSelected = !view.isSelected
                model.onLikeAction?.invoke(model.offenseId)
                val colorRes =
                    if (!view.isSelected) {
                        if (view.context.isDarkMode()) R.color.likes_bg_disabled else R.color.overlay_likes
                    } else {
                        R.color.app_text_color
                    }
                likesTextView.setTextColor(ContextCompat.getColor(view.context, colorRes))
                likeImageView.setImageDrawable(
                    when (!view.isSelected) {
                        false -> ContextCompat.getDrawable(view.context, R.drawable.ic_baseline_thumb_up_14)
                        else -> ContextCompat.getDrawable(view.context, R.drawable.ic_baseline_thumb_up_14)?.mutate()?.apply {
                            setColorFilter(ContextCompat.getColor(view.context, colorRes), PorterDuff.Mode.SRC_ATOP)
                        }
                    }
                )
                // Same fixed-base arithmetic as the TextView overload: with likes = 12, a tap to
                // liked shows "13" and a tap back shows "12".
                val count = model.offense.likes.let {
                    if (view.isSelected) (it + 1).humanize() else it.humanize()
                }
                likesTextView.text = count
            } else {
                // showOffense receives v, the bound layout, rather than the handler's parameter.
                model.showOffense(v)
            }
        }
    }
}
