package ru.renviria.moshelper.ui.fragments

import android.graphics.drawable.Animatable
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.runtime.ui_view.ViewProvider
import g0.c_2
import ru.renviria.moshelper.databinding.MarkerFriendBinding
import y0.g_2

class FriendPlacemarkListener(
    private val fragment: MapFragment,
    private val placemark: PlacemarkMapObject,
    private val markerBinding: MarkerFriendBinding
) : c_2<g_2>() {
    /**
     * This runs after the image is set. It waits 100 ms, then rebuilds the placemark view from the
     * friend marker binding.
     */
    override fun onFinalImageSet(id: String?, imageInfo: g_2?, animatable: Animatable?) {
        // Re-render the marker view once the avatar has been loaded
        fragment.binding.root.postDelayed({
            val provider = ViewProvider(markerBinding.root, false)
            placemark.setView(provider)
        }, 100)
    }
}
