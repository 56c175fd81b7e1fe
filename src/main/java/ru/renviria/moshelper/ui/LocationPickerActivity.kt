/*
 * Lets the user choose a point by panning a Yandex map under a fixed pin, and returns the camera's
 * target coordinates as the activity result. The starting point comes from the latitude and
 * longitude extras when both are given. Otherwise it comes from the view model's location, and
 * failing that from a fixed Moscow point. The activity listens to its own map camera: while the
 * camera moves it sets isUpdating, which drives the pin animations, and when a move finishes it
 * stores the new target in the view model.
 */
package ru.renviria.moshelper.ui

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.logo.Alignment
import com.yandex.mapkit.logo.HorizontalAlignment
import com.yandex.mapkit.logo.VerticalAlignment
import com.yandex.mapkit.map.CameraListener
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.CameraUpdateSource
import com.yandex.mapkit.map.Map
import ru.telralor.pakpm.shared.binding.ViewBindings
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.renviria.moshelper.R
import ru.renviria.moshelper.databinding.ActivityLocationPickerBinding
import ru.renviria.moshelper.ui.viewmodel.LocationPickerViewModel
import ru.telralor.pakpm.data.di.mapKeyQualifier
import ru.telralor.pakpm.data.di.mapStyleDarkQualifier
import ru.telralor.pakpm.data.di.mapStyleQualifier
import ru.telralor.pakpm.shared.extentions.dp
import ru.telralor.pakpm.shared.extentions.isDarkMode
import ru.telralor.pakpm.shared.extentions.safeSet

class LocationPickerActivity : BaseActivity(), CameraListener {
  /**
   * The parameter is read lazily, on the first access of viewModel, which happens in onCreate when
   * the binding receives it.
   */
  private val viewModel: LocationPickerViewModel by viewModel {
    parametersOf(locationService.lastLocation)
  }

  private val binding: ActivityLocationPickerBinding by ViewBindings.dataBinding(R.layout.activity_location_picker)

  override fun onCreate(savedInstanceState: Bundle?) {
    // MapKit gets its key and is initialized before super.onCreate and before the binding is first
    // touched, since MapKit must be ready before a map view is created.
    MapKitFactory.setApiKey(get<String>(mapKeyQualifier))
    MapKitFactory.initialize(this)
    super.onCreate(savedInstanceState)
    binding.lifecycleOwner = this
    binding.vm = viewModel

    // NaN defaults mark a missing extra; if either coordinate is missing, the view model's
    // location is left as it was.
    val lat = intent.getDoubleExtra("latitude", Double.NaN)
    val lon = intent.getDoubleExtra("longitude", Double.NaN)
    if (!(lat.isNaN() || lon.isNaN())) {
      viewModel.location.value = Location("").apply {
        latitude = lat
        longitude = lon
      }
    }

    binding.mapView.map.run {
      addCameraListener(this@LocationPickerActivity)
      logo.setAlignment(Alignment(HorizontalAlignment.LEFT, VerticalAlignment.BOTTOM))
      val style = if (isDarkMode()) mapStyleDarkQualifier else mapStyleQualifier
      setMapStyle(get<String>(style))
      // Falls back to the centre of Moscow when no location is known
      move(
        CameraPosition(
          Point(
            viewModel.location.value?.latitude ?: 55.751244,
            viewModel.location.value?.longitude ?: 37.618423
          ), 16f, 0f, 0f
        )
      )
    }
    binding.completeButton.setOnClickListener {
      val data = Intent().apply {
        // The result is read from the camera itself, not from the view model, so it matches the
        // pin even if a move has not finished.
        putExtra("latitude", binding.mapView.map.cameraPosition.target.latitude)
        putExtra("longitude", binding.mapView.map.cameraPosition.target.longitude)
      }
      setResult(Activity.RESULT_OK, data)
      finish()
    }

    viewModel.isUpdating.observe(this, { isUpdating ->
      if (isUpdating) {
        // While the map moves, the pin rises 16 dp and its shadow fades to 0.5 alpha and grows to
        // full scale; on stopping, the pin drops back and the shadow returns to 0.75 alpha at half
        // scale.
        SpringAnimation(binding.locationPin, DynamicAnimation.TRANSLATION_Y, (-16f).dp).start()
        SpringAnimation(binding.locationPinShadow, DynamicAnimation.ALPHA, 0.5f).start()
        SpringAnimation(binding.locationPinShadow, DynamicAnimation.SCALE_X, 1.0f).start()
        SpringAnimation(binding.locationPinShadow, DynamicAnimation.SCALE_Y, 1.0f).start()
      } else {
        SpringAnimation(binding.locationPin, DynamicAnimation.TRANSLATION_Y, 0f).start()
        SpringAnimation(binding.locationPinShadow, DynamicAnimation.ALPHA, 0.75f).start()
        SpringAnimation(binding.locationPinShadow, DynamicAnimation.SCALE_X, 0.5f).start()
        SpringAnimation(binding.locationPinShadow, DynamicAnimation.SCALE_Y, 0.5f).start()
      }
    })
  }

  override fun onLowMemory() {
    super.onLowMemory()
    binding.mapView.onMemoryWarning()
  }

  override fun onStart() {
    super.onStart()
    // Started in the order MapKit then map view, and stopped in the reverse order.
    MapKitFactory.getInstance().onStart()
    binding.mapView.onStart()
  }

  override fun onStop() {
    super.onStop()
    binding.mapView.onStop()
    MapKitFactory.getInstance().onStop()
  }

  override fun onCameraPositionChanged(
    map: Map,
    cameraPosition: CameraPosition,
    source: CameraUpdateSource,
    finished: Boolean
  ) {
    // isUpdating is true for every intermediate camera frame and false once the move ends.
    viewModel.isUpdating.safeSet(!finished)
    // Only finished moves update the location, so the view model does not receive every
    // intermediate position.
    if (finished) {
      viewModel.location.postValue(
        Location("").apply {
          latitude = cameraPosition.target.latitude
          longitude = cameraPosition.target.longitude
        }
      )
    }
  }
}
