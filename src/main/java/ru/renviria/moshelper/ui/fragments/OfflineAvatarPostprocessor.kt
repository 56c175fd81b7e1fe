/*
 * Fresco postprocessor for offline friend avatars: it applies the grayscale helper to the decoded
 * bitmap and, through a posted task on the drawee view, removes that view's placeholder image.
 */
package ru.renviria.moshelper.ui.fragments

import android.graphics.Bitmap
import com.facebook.imagepipeline.request.BasePostprocessor
import ru.renviria.moshelper.databinding.MarkerFriendOfflineBinding
import ru.renviria.moshelper.util.grayscale

class OfflineAvatarPostprocessor(private val markerBinding: MarkerFriendOfflineBinding) : BasePostprocessor() {

    override fun process(bitmap: Bitmap) {
        bitmap.let {
            markerBinding.avatarDraweeView.apply {
                // The hierarchy call is posted, while grayscale runs
                // immediately.
                post { hierarchy.setPlaceholderImage(null) }
            }
            bitmap.grayscale()
        }
    }
}
