/*
 * Shows where one message was made on a Yandex MapKit map that the user cannot move. The message
 * id comes from the navigation arguments and is passed to the view model as a Koin parameter. The
 * view model is bound to the layout, and each message the view model emits centres the camera on
 * that message and records a tracking event. MapKit gets its API key and is initialized before the
 * layout holding the map view is inflated. The MapKit instance and the map view are started and
 * stopped together with the fragment.
 */
package ru.renviria.moshelper.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import com.yandex.mapkit.Animation
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.renviria.moshelper.R
import ru.renviria.moshelper.databinding.FragmentMessagesInfoBinding
import ru.renviria.moshelper.helpers.Tracker
import ru.renviria.moshelper.ui.viewmodel.messages.MessagesInfoViewModel
import ru.telralor.pakpm.data.di.mapKeyQualifier
import ru.telralor.pakpm.data.di.mapStyleDarkQualifier
import ru.telralor.pakpm.data.di.mapStyleQualifier
import ru.telralor.pakpm.shared.extentions.isDarkMode

class MessagesInfoFragment : BaseFragment() {

    private lateinit var binding: FragmentMessagesInfoBinding

    private val args: MessagesInfoFragmentArgs by navArgs()
    /**
     * The id is read from the arguments when the view model is first created, and a missing
     * messageId makes argument parsing throw.
     */
    private val viewModel: MessagesInfoViewModel by viewModel { parametersOf(args.messageId) }

    private var mapStyle: String = getKoin().get(mapStyleQualifier)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The key is set before initialize, and both run before inflation because the map view in
        // the layout needs MapKit ready.
        MapKitFactory.setApiKey(getKoin().get(mapKeyQualifier))
        MapKitFactory.initialize(context)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_messages_info,
            container,
            false
        )
        binding.lifecycleOwner = requireActivity()
        binding.vm = viewModel
        binding.backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.mapView.map.apply {
            // Every gesture is turned off, so the map acts as a fixed preview that only the
            // observer below moves.
            set2DMode(true)
            this.isZoomGesturesEnabled = false
            this.isScrollGesturesEnabled = false
            this.isRotateGesturesEnabled = false
            this.isTiltGesturesEnabled = false
            // The dark or light style string is fetched again here and replaces the value the
            // field was given at construction.
            val styleQualifier = if (requireContext().isDarkMode()) mapStyleDarkQualifier else mapStyleQualifier
            mapStyle = getKoin().get<String>(styleQualifier)
            setMapStyle(mapStyle)
        }

        // Each emission jumps the camera to zoom 16 with no azimuth or tilt, since the animation
        // has zero duration. The tracking event fires once per emission, not once per screen.
        viewModel.message.observe(this) { m ->
            binding.mapView.map.move(
                CameraPosition(Point(m.latitude, m.longitude), 16f, 0f, 0f),
                Animation(Animation.Type.SMOOTH, 0f),
                null)
            Tracker.Event.MESSAGE_DETAIL_VIEW.track()
        }

        return binding.root
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Passes the low-memory signal on so the map view can release what it can.
        binding.mapView.onMemoryWarning()
    }

    override fun onStart() {
        super.onStart()
        MapKitFactory.getInstance().onStart()
        // MapKit is started before the view and stopped before it in onStop, keeping both in step
        // with the fragment.
        binding.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        MapKitFactory.getInstance().onStop()
        binding.mapView.onStop()
    }
}
