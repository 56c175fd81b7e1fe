/*
 * Fresco listener for one online friend placemark: when the avatar's final image arrives, the
 * placemark gets a new view built from its marker binding's root, posted 100 ms later.
 */
package ru.renviria.moshelper.ui.fragments

import android.graphics.drawable.Animatable
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.runtime.ui_view.ViewProvider
import com.facebook.drawee.controller.BaseControllerListener
import ru.renviria.moshelper.databinding.MarkerFriendBinding
import com.facebook.imagepipeline.image.ImageInfo

class FriendPlacemarkListener(
    private val fragment: MapFragment,
    private val placemark: PlacemarkMapObject,
    private val markerBinding: MarkerFriendBinding
) : BaseControllerListener<ImageInfo>() {
    /**
     * Other callbacks such as failures are inherited no-ops, so a failed avatar leaves the
     * placemark view unchanged.
     */
    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
        // Re-render the marker view once the avatar has been loaded
        fragment.binding.root.postDelayed({
            val provider = ViewProvider(markerBinding.root, false)
            placemark.setView(provider)
        }, 100)
    }
}
