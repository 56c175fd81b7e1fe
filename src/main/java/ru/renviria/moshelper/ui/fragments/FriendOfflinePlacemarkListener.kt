/*
 * Fresco controller listener bound to one offline friend placemark and its marker layout; on the
 * final image it schedules, through the fragment's root view, a rebuild of the placemark's view
 * from that layout.
 */
package ru.renviria.moshelper.ui.fragments

import android.graphics.drawable.Animatable
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.runtime.ui_view.ViewProvider
import com.facebook.drawee.controller.BaseControllerListener
import ru.renviria.moshelper.databinding.MarkerFriendOfflineBinding
import com.facebook.imagepipeline.image.ImageInfo

class FriendOfflinePlacemarkListener(
    private val fragment: MapFragment,
    private val placemark: PlacemarkMapObject,
    private val markerBinding: MarkerFriendOfflineBinding
) : BaseControllerListener<ImageInfo>() {
    /**
     * Only the final image triggers the update; intermediate and failure callbacks keep the base
     * class's empty behaviour.
     */
    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
        // Re-render the marker view once the avatar has been loaded
        fragment.binding.root.postDelayed({
            val provider = ViewProvider(markerBinding.root, false)
            placemark.setView(provider)
        }, 100)
    }
}
