package ru.renviria.moshelper.ui.fragments

import android.graphics.drawable.Animatable
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.runtime.ui_view.ViewProvider
import timber.log.Timber
import com.facebook.drawee.controller.BaseControllerListener
import ru.renviria.moshelper.databinding.MarkerStreamOffenseBinding
import com.facebook.imagepipeline.image.ImageInfo

class StreamOffensePhotoPlacemarkListener(
    private val fragment: MapFragment,
    private val placemark: PlacemarkMapObject,
    private val markerBinding: MarkerStreamOffenseBinding
) : BaseControllerListener<ImageInfo>() {
    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
        // Re-render the marker view once the photo has been loaded
        fragment.binding.root.postDelayed({
            // The block runs 100 ms after onFinalImageSet returns. Any exception from setView goes
            // to Timber.e instead of escaping the posted task.
            try {
                placemark.setView(ViewProvider(markerBinding.root, false))
            } catch (e: Exception) { Timber.e(e) }
        }, 100)
    }
}
