package ru.renviria.moshelper.ui.fragments

import android.graphics.drawable.Animatable
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.runtime.ui_view.ViewProvider
import db.a_2
import g0.c_2
import ru.renviria.moshelper.databinding.MarkerStreamOffenseBinding
import y0.g_2

class StreamOffensePhotoPlacemarkListener(
    private val fragment: MapFragment,
    private val placemark: PlacemarkMapObject,
    private val markerBinding: MarkerStreamOffenseBinding
) : c_2<g_2>() {
    override fun onFinalImageSet(id: String?, imageInfo: g_2?, animatable: Animatable?) {
        // Re-render the marker view once the photo has been loaded
        fragment.binding.root.postDelayed({
            // The block runs 100 ms after onFinalImageSet returns. Any exception from setView goes
            // to a_2.e instead of escaping the posted task.
            try {
                placemark.setView(ViewProvider(markerBinding.root, false))
            } catch (e: Exception) { a_2.e(e) }
        }, 100)
    }
}
