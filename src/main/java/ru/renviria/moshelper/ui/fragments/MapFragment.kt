/*
 * Shows a map that draws offense clusters, stream offenses, geochats, friends, tasks, events,
 * allowed zones and the user's position, each kind in its own MapObjectCollection. Data arrives
 * through LiveData observers on the shared MapFragmentViewModel, which are registered in onCreate
 * and onCreateView; they turn list items into placemarks made from cached bitmaps or from marker
 * views inflated into markersContainer. Each placemark's userData goes back through
 * onMapObjectTap, which routes on its type. Every camera change passes through cameraListener: it
 * first clamps the camera to a fixed box and a minimum zoom, then reruns updateObjectsVisibility,
 * which combines zoom, camera position, user location and the view model's layer switches.
 * onCreateView must run before anything reads binding or the lateinit collections, and the camera
 * listener is attached only between onStart and onStop.
 */
package ru.renviria.moshelper.ui.fragments

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Typeface
import android.graphics.drawable.Animatable
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.BasePostprocessor
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.yandex.mapkit.Animation
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Circle
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.logo.Alignment
import com.yandex.mapkit.logo.HorizontalAlignment
import com.yandex.mapkit.logo.VerticalAlignment
import com.yandex.mapkit.map.CameraListener
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.CameraUpdateSource
import com.yandex.mapkit.map.CircleMapObject
import com.yandex.mapkit.map.IconStyle
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.map.MapObjectCollection
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.map.VisibleRegion
import com.yandex.runtime.image.ImageProvider
import com.yandex.runtime.ui_view.ViewProvider
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import ru.renviria.moshelper.R
import ru.renviria.moshelper.databinding.FragmentMapBinding
import ru.renviria.moshelper.databinding.MarkerFriendBinding
import ru.renviria.moshelper.databinding.MarkerFriendOfflineBinding
import ru.renviria.moshelper.databinding.MarkerStreamOffenseBinding
import ru.renviria.moshelper.databinding.MarkerStreamOffenseIconBinding
import ru.renviria.moshelper.helpers.Tracker
import ru.renviria.moshelper.services.CoarseLocationService
import ru.renviria.moshelper.ui.dialog.MapGeochatDialogFragment
import ru.renviria.moshelper.ui.dialog.MapGeopostDialogFragment
import ru.renviria.moshelper.ui.dialog.MapLayersDialog
import ru.renviria.moshelper.ui.dialog.MapStreamOffenseDialogFragment
import ru.renviria.moshelper.ui.viewmodel.MapFragmentViewModel
import ru.telralor.pakpm.data.di.mapKeyQualifier
import ru.telralor.pakpm.data.di.mapStyleDarkQualifier
import ru.telralor.pakpm.data.di.mapStyleQualifier
import ru.telralor.pakpm.data.models.GeochatObject
import ru.telralor.pakpm.data.models.OffenseCluster
import ru.telralor.pakpm.data.models.OffenseClusterLayers
import ru.telralor.pakpm.data.models.OffenseMarker
import ru.telralor.pakpm.data.models.OffenseType
import ru.telralor.pakpm.data.network2.models.Friend
import ru.telralor.pakpm.data.network2.models.FriendsMapResponse
import ru.telralor.pakpm.data.network2.models.GeopostObject
import ru.telralor.pakpm.data.network2.models.GeopostType
import ru.telralor.pakpm.data.network2.models.StreamOffense
import ru.telralor.pakpm.data.services.AuthenticationService
import ru.telralor.pakpm.shared.binding.getFont
import ru.telralor.pakpm.shared.extentions.detached
import ru.telralor.pakpm.shared.extentions.dp
import ru.telralor.pakpm.shared.extentions.isDarkMode
import ru.telralor.pakpm.shared.extentions.toColor
import com.facebook.imagepipeline.common.RotationOptions
import kotlin.coroutines.CoroutineContext
import kotlin.math.min
import kotlin.math.pow

/**
 * Acts as the tap listener for every placemark it adds that has one, and as the coroutine scope
 * for its own launches, which run on the main dispatcher under fragmentJob.
 */
class MapFragment : CoarseLocationFragment(), MapObjectTapListener, CoroutineScope {

    /**
     * SupervisorJob parent, so a failing child such as offensePublishingJob does not cancel the
     * scope or its other children.
     */
    private val fragmentJob = SupervisorJob()

    /**
     * Resolved from Koin at construction with the light style; onCreateView replaces it with the
     * light or dark style according to the current theme.
     */
    private var mapStyle: String = get(mapStyleQualifier)

    internal val viewModel: MapFragmentViewModel by sharedViewModel()
    private val coarseLocationService: CoarseLocationService by inject()

    /**
     * Last fix from onLocationChanged; updateObjectsVisibility measures its distance to the camera
     * center, and while it is null the allowed-zones layer stays hidden.
     */
    private var userLocation: Location? = null

    private var taskZonesBitmap: Bitmap? = null

    /**
     * The current publishLastCollection run; each new layers emission and onPause cancel it before
     * anything else is started.
     */
    private var offensePublishingJob: Job? = null


    /**
     * Fires on every camera change, including mid-gesture ones where finished is false, and clamps
     * before recomputing visibility, so visibility reads the corrected position.
     */
    private val cameraListener =
        CameraListener { map: com.yandex.mapkit.map.Map, cameraPosition: CameraPosition, cameraUpdateSource: CameraUpdateSource, finished: Boolean ->
            this.applyBounds(cameraPosition, map.visibleRegion)
            updateObjectsVisibility()
        }

    /**
     * Pushes the camera back inside a fixed latitude/longitude box and raises the zoom to at least
     * 10. Each edge of the visible region, not the target, is compared with the box, and the
     * target is shifted by the overshoot: if the visible top edge sits at latitude 56.2, the
     * target latitude drops by 56.2 - 56.098307 = 0.101693. If the region is wider than the box on
     * both sides, both corrections apply and partly offset each other.
     */
    private fun applyBounds(
        cameraPosition: CameraPosition,
        visibleRegion: VisibleRegion
    ) {
        // Detached so the move below does not call back into this method; it is attached again at
        // the end.
        binding.mapView.map.removeCameraListener(cameraListener)

        // Corners of the allowed box; topLeft holds the larger latitude and the smaller longitude.
        val topLeft = Point(56.098307, 36.718674)
        val bottomRight = Point(55.110930, 38.248609)

        var newLatitude = cameraPosition.target.latitude
        var newLongitude = cameraPosition.target.longitude
        // Turns false as soon as any edge or the zoom needs correcting, and the camera is moved
        // only in that case.
        var isCalculatedLocationInLimits = true
        if (visibleRegion.topLeft.latitude > topLeft.latitude) {
            newLatitude -= visibleRegion.topLeft.latitude - topLeft.latitude
            isCalculatedLocationInLimits = false
        }
        if (visibleRegion.bottomRight.latitude < bottomRight.latitude) {
            newLatitude += bottomRight.latitude - visibleRegion.bottomRight.latitude
            isCalculatedLocationInLimits = false
        }
        if (visibleRegion.topLeft.longitude < topLeft.longitude) {
            newLongitude += topLeft.longitude - visibleRegion.topLeft.longitude
            isCalculatedLocationInLimits = false
        }
        if (visibleRegion.bottomRight.longitude > bottomRight.longitude) {
            newLongitude -= visibleRegion.bottomRight.longitude - bottomRight.longitude
            isCalculatedLocationInLimits = false
        }

        var newZoom = cameraPosition.zoom
        // The edge shifts above were computed for the old zoom, so at zoom 10 the region can still
        // overshoot; since the listener is detached during this move, that is checked again only
        // on the next camera change.
        if (newZoom < 10) {
            newZoom = 10f
            isCalculatedLocationInLimits = false
        }

        if (isCalculatedLocationInLimits.not()) {
            Timber.d("applyBounds: move camera position")
            // Keeps azimuth and tilt, and moves without animation.
            binding.mapView.map.move(
                CameraPosition(
                    Point(newLatitude, newLongitude), newZoom,
                    cameraPosition.azimuth, cameraPosition.tilt
                )
            )
        }

        binding.mapView.map.addCameraListener(cameraListener)
    }

    /**
     * Shared by the layer switches whose only effect is a visibility recompute.
     */
    private val updateVisibilityObserver = Observer<Boolean> {
        updateObjectsVisibility()
    }

    /**
     * Keeps a single allowed-zones placemark: the old one is cleared and the new bitmap is placed
     * at the paired location.
     */
    private val allowedZonesObserver = Observer<Pair<Bitmap, Location>> {
        allowedZonesObjectCollection.clear()
        allowedZonesObjectCollection.addPlacemark(Point(it.second.latitude, it.second.longitude), ImageProvider.fromBitmap(it.first))
    }

    /**
     * Set in onCreateView; lifecycle callbacks and updateObjectsVisibility read it, so none of
     * them may run before that.
     */
    internal lateinit var binding: FragmentMapBinding

    /**
     * Parent of the four offense zoom layers, so its single zIndex orders all of them;
     * updateObjectsVisibility shows one child at a time.
     */
    private lateinit var offensesObjectCollection: MapObjectCollection
    lateinit var offensesLayer1ObjectCollection: MapObjectCollection
    lateinit var offensesLayer2ObjectCollection: MapObjectCollection
    lateinit var offensesLayer3ObjectCollection: MapObjectCollection
    lateinit var offensesLayer4ObjectCollection: MapObjectCollection
    private lateinit var allowedZonesObjectCollection: MapObjectCollection
    private lateinit var streamOffenseIconObjectCollection: MapObjectCollection
    private lateinit var streamOffensePhotoObjectCollection: MapObjectCollection
    private lateinit var discussionsObjectCollection: MapObjectCollection
    private lateinit var problemsObjectCollection: MapObjectCollection
    private lateinit var friendsObjectCollection: MapObjectCollection
    private lateinit var tasksObjectCollection: MapObjectCollection
    private lateinit var eventsObjectCollection: MapObjectCollection

    /**
     * The current user pin and accuracy circle, kept so each new location can remove the previous
     * pair before adding its own.
     */
    private var userLocationObject: PlacemarkMapObject? = null
    private var userLocationAccuracyObject: CircleMapObject? = null

    /**
     * Every offense marker bitmap drawn here, recycled in onDestroy.
     */
    private val bitmaps = mutableListOf<Bitmap>()
    /**
     * Friend marker views inflated into markersContainer, removed from it when the friend list is
     * redrawn.
     */
    private val friendMarkerViews = mutableListOf<View>()
    /**
     * Offense marker images keyed by single_<type> or cluster_<type>_<count>, so markers that look
     * the same share one bitmap.
     */
    private val pinImageProviders = mutableMapOf<String, ImageProvider>()

    /**
     * -1 matches no level, so the first updateObjectsVisibility call always writes the offense
     * layer visibility.
     */
    private var offensesSelectedLevel = -1

    /**
     * Main dispatcher plus fragmentJob, so every launch here runs on the UI thread, where map
     * objects are touched.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + fragmentJob

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The API key is set before initialize.
        MapKitFactory.setApiKey(get<String>(mapKeyQualifier))
        MapKitFactory.initialize(context)

        // Registered with the fragment as owner; each emission cancels the previous publishing run
        // and starts a new one, and the new run clears each layer before filling it.
        viewModel.offenseClusterLayers.observe(this) { layers: OffenseClusterLayers ->
            Timber.d("DDD try start update")
            offensePublishingJob?.cancel()
            offensePublishingJob = launch {
                publishLastCollection(layers)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the root is passed through detached before it is returned.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_map, null, false)

        val map = binding.mapView.map
        map.logo.setAlignment(Alignment(HorizontalAlignment.CENTER, VerticalAlignment.BOTTOM))
        // The built-in location layer is off; the userLocation observer below draws its own pin
        // and circle.
        map.userLocationLayer.isEnabled = false
        // With the map kept flat and unrotated, the visible region's topLeft and bottomRight stay
        // the real corners that applyBounds compares.
        map.set2DMode(true)
        map.isRotateGesturesEnabled = false
        map.isTiltGesturesEnabled = false
        mapStyle = get(if (requireContext().isDarkMode) mapStyleDarkQualifier else mapStyleQualifier)
        map.setMapStyle(mapStyle)

        // Starting camera at zoom 11; a zero-duration animation applies it at once.
        map.move(
            CameraPosition(Point(55.751244, 37.618423), 11.0f, 0.0f, 0.0f),
            Animation(Animation.Type.SMOOTH, 0f),
            null
        )

        //offenses
        offensesObjectCollection = map.mapObjects.addCollection().apply {
            // z-indexes order the collections: allowed zones 1, offenses 2, stream offenses,
            // friends, tasks and events 3, discussions 4, problems 5; the user circle and pin use
            // 99 and 100.
            zIndex = 2f
        }
        // updateObjectsVisibility shows layer 1 above zoom 15, down to layer 4 at zoom 10 and
        // below.
        offensesLayer1ObjectCollection = offensesObjectCollection.addCollection()
        offensesLayer2ObjectCollection = offensesObjectCollection.addCollection()
        offensesLayer3ObjectCollection = offensesObjectCollection.addCollection()
        offensesLayer4ObjectCollection = offensesObjectCollection.addCollection()

        // Layer 4 shows at zoom 10 and below; its placemark scale halves for each zoom step out,
        // from 1 at zoom 10 to 0.031 at zoom 5.
        offensesLayer4ObjectCollection.placemarksStyler.setScaleFunction(
            mutableListOf(
                PointF(5f, 0.031f),
                PointF(6f, 0.062f),
                PointF(7f, 0.125f),
                PointF(8f, 0.250f),
                PointF(9f, 0.5f),
                PointF(10f, 1f)
            )
        )

        allowedZonesObjectCollection = map.mapObjects.addCollection().apply {
            zIndex = 1f
        }

        // The allowed-zones scale doubles per zoom level and equals distance at zoom 18; if
        // distance were 2, zoom 17 would give 1 and zoom 20 would give 8. The layer is only shown
        // above zoom 16.
        val distance = (1.dp / 1.5f)
        allowedZonesObjectCollection.placemarksStyler.setScaleFunction(
            (1..20).map {
                val scale = distance * 2.0.pow(it - 18)
                PointF(it.toFloat(), scale.toFloat())
            }.toList()
        )

        streamOffenseIconObjectCollection = map.mapObjects.addCollection().apply {
            zIndex = 3f
        }
        streamOffensePhotoObjectCollection = map.mapObjects.addCollection().apply {
            zIndex = 3f
        }
        discussionsObjectCollection = map.mapObjects.addCollection().apply {
            zIndex = 4f
        }
        problemsObjectCollection = map.mapObjects.addCollection().apply {
            zIndex = 5f
        }
        friendsObjectCollection = map.mapObjects.addCollection().apply {
            zIndex = 3f
        }
        tasksObjectCollection = map.mapObjects.addCollection().apply {
            zIndex = 3f
        }
        eventsObjectCollection = map.mapObjects.addCollection().apply {
            zIndex = 3f
        }

        // Runs after all collections exist, because it writes to each of them; it also picks the
        // starting offense layer.
        updateObjectsVisibility()

        // Cleared so the observer below starts with no pin or circle to remove.
        userLocationObject = null
        userLocationAccuracyObject = null
        // Owner is the fragment, not viewLifecycleOwner. Each fix replaces the previous pin and
        // accuracy circle, and the circle radius is Location.accuracy.
        viewModel.userLocation.observe(this) {
            val mapObjects = binding.mapView.map.mapObjects
            val userLocation = Point(it.latitude, it.longitude)
            userLocationObject?.let { placemark ->
                mapObjects.remove(placemark)
            }
            userLocationAccuracyObject?.let { circle ->
                mapObjects.remove(circle)
            }
            // zIndex 100 and 99 keep the pin above the circle and both above every collection.
            userLocationObject = mapObjects.addPlacemark(
                userLocation,
                ImageProvider.fromResource(requireContext(), R.drawable.user_loc_pin)
            ).apply {
                zIndex = 100f
            }
            // Transparent stroke of width 0, so only the fill color shows.
            userLocationAccuracyObject = mapObjects.addCircle(
                Circle(userLocation, it.accuracy),
                Color.TRANSPARENT,
                0f,
                0x332196F3
            ).apply {
                zIndex = 99f
            }
        }



        viewModel.isLivemapLayerEnabled.observe(this, updateVisibilityObserver)
        viewModel.isMyFixationsLayerEnabled.observe(this, updateVisibilityObserver)
        // Besides the visibility recompute, turning this layer on asks the view model to refresh
        // allowed zones; the result arrives through allowedZonesObserver once
        // updateObjectsVisibility has registered it.
        viewModel.isAllowedZonesLayerEnabled.observe(this) {
            updateObjectsVisibility()

            if (it) {
                launch {
                    viewModel.updateAllowedZones()
                }
            }
        }
        viewModel.isStreamOffenseListLayerEnabled.observe(this, updateVisibilityObserver)
        viewModel.isGeochatListLayerEnabled.observe(this, updateVisibilityObserver)
        viewModel.isFriendsLayerEnabled.observe(this, updateVisibilityObserver)

        viewModel.isGeopostListLayerEnabled.observe(this, updateVisibilityObserver)

        // Each offense gets an icon placemark and a photo placemark; updateObjectsVisibility shows
        // the icons up to zoom 16 and the photos above it. Entries without exactly two coordinates
        // are skipped, which keeps the [0] and [1] reads in range.
        viewModel.streamOffenseList.observe(this) { list ->
            streamOffenseIconObjectCollection.clear()
            streamOffensePhotoObjectCollection.clear()
            list.filter { it.coordinates.size == 2 }.forEach {
                makeStreamOffenseIconPlacemark(it)
                makeStreamOffensePhotoPlacemark(it)
            }
        }
        viewModel.discussions.observe(this) { list ->
            val geochatImageProvider = ImageProvider.fromResource(requireContext(), R.drawable.pin_discussion)
            val discussionsStyle = IconStyle().apply { anchor = PointF(0.35f, 1.0f) }
            discussionsObjectCollection.clear()
            list.filter { it.location.size == 2 }.forEach {
                discussionsObjectCollection.addPlacemark(
                    Point(it.location[0], it.location[1]),
                    geochatImageProvider,
                    discussionsStyle
                ).apply {
                    // userData holds the list item so onMapObjectTap can route by its type.
                    userData = it
                }.addTapListener(this)
            }
        }

        viewModel.problems.observe(this) { list ->
            val geochatImageProvider = ImageProvider.fromResource(requireContext(), R.drawable.pin_problem)
            val problemsStyle = IconStyle().apply { anchor = PointF(0.45f, 1.0f) }
            problemsObjectCollection.clear()
            list.filter { it.location.size == 2 }.forEach {
                problemsObjectCollection.addPlacemark(
                    Point(it.location[0], it.location[1]),
                    geochatImageProvider,
                    problemsStyle
                ).apply {
                    userData = it
                }.addTapListener(this)
            }
        }

        viewModel.friendList.observe(this) { list ->
            friendsObjectCollection.clear()
            // Marker views live in markersContainer, so they are removed there as well as from the
            // collection before rebuilding; online and offline friends use different marker
            // layouts.
            friendMarkerViews.forEach { binding.markersContainer.removeView(it) }
            friendMarkerViews.clear()
            list.filter { it.coordinates.size == 2 }.forEach {
                if (it.isOnline) {
                    makeFriendsPlacemarks(it)
                } else {
                    makeFriendsOfflinePlacemarks(it)
                }
            }
        }
        viewModel.tasksList.observe(this) { list ->
            tasksObjectCollection.clear()
            // Tasks and events follow the discussions pattern and share the geopost layer switch.
            val imageProvider = ImageProvider.fromResource(requireContext(), R.drawable.ic_map_task_pin)
            val style = IconStyle().apply { anchor = PointF(0.33f, 0.89f) }
            list.filter { it.location.size == 2 }.forEach {
                tasksObjectCollection.addPlacemark(
                    Point(it.location[0], it.location[1]),
                    imageProvider,
                    style
                ).apply {
                    userData = it
                }.addTapListener(this)
            }
        }

        viewModel.eventsList.observe(this) { list ->
            eventsObjectCollection.clear()
            val imageProvider = ImageProvider.fromResource(requireContext(), R.drawable.ic_map_event_pin)
            val style = IconStyle().apply { anchor = PointF(0.44f, 1.0f) }
            list.filter { it.location.size == 2 }.forEach {
                eventsObjectCollection.addPlacemark(
                    Point(it.location[0], it.location[1]),
                    imageProvider,
                    style
                ).apply {
                    userData = it
                }.addTapListener(this)
            }
        }


        // Map space UI
        viewModel.isMapLegendVisible.observe(this@MapFragment) { mapLegendVisible ->
            if (mapLegendVisible == true) {
                // true shows the legend for the livemap key; false or null hides it.
                binding.mapLegendView.show("livemap")
            } else {
                binding.mapLegendView.hide()
            }
        }
        binding.loadingErrorStateView.setOnRetryClickListener {
            // Retry reloads through the view model; isLoading then drives the state views.
            viewModel.reload()
        }

        // Map controls
        binding.mapLocationButton.setOnClickListener {
            moveToUserLocation()
            // Tracked even when the permission check stopped the move.
            Tracker.Event.MAP_USER_LOCATION_CLICK.track()
        }
        binding.mapLegendButton.setOnClickListener {
            viewModel.isMapLegendVisible.value = true
            Tracker.Event.MAP_LEGEND_VIEW.track()
        }

        // Map legends
        binding.mapLegendView.setOnCloseClickListener {
            viewModel.isMapLegendVisible.value = false
        }
        binding.mapLegendView.setOnRetryClickListener {
            // Retry inside the legend shows it again for the same key.
            binding.mapLegendView.show("livemap")
        }

        // Layers
        binding.layersButton.setOnClickListener {
            // The dialog gets the shared view model and changes layer switches through it; the
            // switch observers above then react.
            MapLayersDialog(
                requireContext(),
                this,
                get<AuthenticationService>(),
                viewModel
            ).show()
            Tracker.Event.MAP_LAYER_VIEW.track()
        }
        binding.actionsView.setOnMessageClickListener(CreateMessageClickHandler(this))
        binding.actionsView.setOnProblemClickListener(CreateProblemClickHandler(this))

        // The only observer here bound to viewLifecycleOwner. The error view shows only when
        // hasError is true and loading has stopped, the loading view follows isLoading, and the
        // container shows while either child is visible: with hasError true and isLoading true
        // only loading shows, and once isLoading turns false the error replaces it.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            Timber.d("DDD  isLoading: $it")
            // hasError is read rather than observed, so a change to hasError on its own does not
            // update these views.
            val hasError = viewModel.hasError.value == true
            when {
                hasError && it == false -> {
                    binding.loadingErrorStateView.visibility = View.VISIBLE
                    binding.loadingErrorStateView.setError(viewModel.errorMessage.value)
                }
                else -> binding.loadingErrorStateView.visibility = View.GONE
            }
            when (it) {
                true -> binding.loadingStateView.visibility = View.VISIBLE
                else -> binding.loadingStateView.visibility = View.GONE
            }
            // Reads the visibility just set above, so it reflects this emission.
            binding.statesContainer.visibility = if (binding.loadingStateView.isVisible || binding.loadingErrorStateView.isVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        return detached(binding.root)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Bitmaps are recycled when the fragment is destroyed, not when its view is.
        bitmaps.forEach { it.recycle() }
        taskZonesBitmap?.recycle()
    }

    override fun onLocationChanged(location: Location) {
        // Keeps the fix for the allowed-zones distance check, forwards it to the view model, whose
        // observer redraws the pin, and then recomputes visibility.
        userLocation = location
        viewModel.userLocation.value = location
        updateObjectsVisibility()
    }

    // region Map methods
    internal suspend fun publishLastCollection(layers: OffenseClusterLayers) {
        // Fills the four offense layers from layer 1 to layer 4. Each layer is cleared, then gets
        // one placemark per cluster, and every add switches to the main dispatcher; those
        // suspension points let a cancelled run stop partway, and the next run clears each layer
        // again. Chunking by maxVisibleMapObjectPerType only splits the work: every cluster of
        // every chunk is still added.
        if (!isActive) return

        val start = System.currentTimeMillis()

        val layer1Chunks = layers.layer1.chunked(maxVisibleMapObjectPerType)
        withContext(Dispatchers.Main) {
            offensesLayer1ObjectCollection.clear()
        }
        // Layer 1 checks for cancellation before every placemark; layers 2 to 4 check once per
        // chunk of 50.
        for (chunk in layer1Chunks) {
            chunk.forEach {
                ensureActive()
                val point = it.getCenter()
                val markerStyle = getImageProvider(it)
                withContext(Dispatchers.Main) {
                    offensesLayer1ObjectCollection.addPlacemark(point, markerStyle)
                }
            }
        }
        // Returning between layers leaves the later layers with their earlier contents.
        if (!isActive) return
        val layer2Chunks = layers.layer2.chunked(maxVisibleMapObjectPerType)
        withContext(Dispatchers.Main) {
            offensesLayer2ObjectCollection.clear()
        }
        for (chunk in layer2Chunks) {
            ensureActive()
            chunk.forEach {
                val point = it.getCenter()
                val markerStyle = getImageProvider(it)
                withContext(Dispatchers.Main) {
                    offensesLayer2ObjectCollection.addPlacemark(point, markerStyle)
                }
            }
        }
        if (!isActive) return
        val layer3Chunks = layers.layer3.chunked(maxVisibleMapObjectPerType)
        withContext(Dispatchers.Main) {
            offensesLayer3ObjectCollection.clear()
        }
        for (chunk in layer3Chunks) {
            ensureActive()
            chunk.forEach {
                val point = it.getCenter()
                val markerStyle = getImageProvider(it)
                withContext(Dispatchers.Main) {
                    offensesLayer3ObjectCollection.addPlacemark(point, markerStyle)
                }
            }
        }
        if (!isActive) return
        val layer4Chunks = layers.layer4.chunked(maxVisibleMapObjectPerType)
        withContext(Dispatchers.Main) {
            offensesLayer4ObjectCollection.clear()
        }
        for (chunk in layer4Chunks) {
            ensureActive()
            chunk.forEach {
                val point = it.getCenter()
                val markerStyle = getImageProvider(it)
                withContext(Dispatchers.Main) {
                    offensesLayer4ObjectCollection.addPlacemark(point, markerStyle)
                }
            }
        }

        // Logs how long the whole fill took, in milliseconds.
        val stop = System.currentTimeMillis()
        Timber.d("DDD stop update time:${stop - start}")
    }

    /**
     * Chunk size used by publishLastCollection.
     */
    private val maxVisibleMapObjectPerType = 50
    /**
     * Recomputes which collections show, from the camera zoom and target, the view model's layer
     * switches and the user location. Called on each camera change, location fix and layer switch.
     */
    private fun updateObjectsVisibility() {
        val cameraPosition = binding.mapView.map.cameraPosition
        val zoom = cameraPosition.zoom

        // Comparisons are strict: zoom 16 picks level 1, zoom 15 picks 2, zoom 12.5 picks 3 and
        // zoom 10 picks 4.
        val selectedLevel = when {
            zoom > 15 -> 1
            zoom > 12.5 -> 2
            zoom > 10 -> 3
            else -> 4
        }

        // Offense layer visibility is rewritten only when the level changes.
        if (offensesSelectedLevel != selectedLevel) {
            offensesSelectedLevel = selectedLevel

            offensesLayer1ObjectCollection.isVisible = selectedLevel == 1
            offensesLayer2ObjectCollection.isVisible = selectedLevel == 2
            offensesLayer3ObjectCollection.isVisible = selectedLevel == 3
            offensesLayer4ObjectCollection.isVisible = selectedLevel == 4
        }

        // The camera target is wrapped in a Location so distanceTo gives meters to the user's fix.
        val cameraCenter = Location("").apply {
            cameraPosition.target.let { latitude = it.latitude; longitude = it.longitude }
        }
        // Needs the switch on, zoom above 16 and a known user location less than 500 m from the
        // camera center; at zoom 17 with the camera 600 m away the layer hides.
        val isAllowedZonesVisible = viewModel.isAllowedZonesLayerEnabled.value == true
                && zoom > 16
                && userLocation?.let { it.distanceTo(cameraCenter) < 500f } == true
        allowedZonesObjectCollection.isVisible = isAllowedZonesVisible
        // The zones observer is attached only while the layer shows; LiveData ignores a repeat
        // observe with the same observer and owner, so repeated calls do not stack.
        if (isAllowedZonesVisible) {
            viewModel.allowedZonesPlacemark.observe(this, allowedZonesObserver)
        } else {
            viewModel.allowedZonesPlacemark.removeObserver(allowedZonesObserver)
        }
        // Icons and photos swap at zoom 16: icons at 16 and below, photos above.
        streamOffenseIconObjectCollection.isVisible = viewModel.isStreamOffenseListLayerEnabled.value == true && zoom <= 16
        streamOffensePhotoObjectCollection.isVisible = viewModel.isStreamOffenseListLayerEnabled.value == true && zoom > 16
        discussionsObjectCollection.isVisible = viewModel.isGeochatListLayerEnabled.value == true
        problemsObjectCollection.isVisible = viewModel.isGeochatListLayerEnabled.value == true
        friendsObjectCollection.isVisible = viewModel.isFriendsLayerEnabled.value == true
        tasksObjectCollection.isVisible = viewModel.isGeopostListLayerEnabled.value == true
        eventsObjectCollection.isVisible = viewModel.isGeopostListLayerEnabled.value == true
    }

    /**
     * Returns the cached image for a lone offense of this type, drawing and caching it on first
     * use.
     */
    private fun getImageProvider(type: Int): ImageProvider {
        val key = "single_$type"
        return pinImageProviders[key] ?: run {
            val imageProvider = ImageProvider.fromBitmap(drawLivemapSinglePlacemark(type))
            pinImageProviders[key] = imageProvider
            imageProvider
        }
    }

    private fun getImageProvider(cluster: OffenseCluster): ImageProvider {
        // One-object clusters reuse the single image; larger clusters are keyed by the first
        // object's type and the count, so 12 objects of type 3 give cluster_3_12. The cluster must
        // be non-empty and its first object an OffenseMarker; the types of the other objects are
        // not read.
        return if (cluster.objects.size == 1) {
            getImageProvider((cluster.objects[0] as OffenseMarker).type)
        } else {
            val key = "cluster_${(cluster.objects[0] as OffenseMarker).type}_${cluster.objects.size}"
            pinImageProviders[key] ?: run {
                val imageProvider = ImageProvider.fromBitmap(drawLivemapClusterPlacemark(cluster))
                pinImageProviders[key] = imageProvider
                imageProvider
            }
        }
    }

    private fun drawLivemapSinglePlacemark(type: Int): Bitmap {
        // Draws a filled circle of 7.dp across in the type's color and records the bitmap for
        // recycling.
        val size = 7.dp
        val half = size / 2f
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        val placemarkPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            // CC becomes the alpha byte of an #AARRGGBB string; a type color of FF0000 gives
            // #CCFF0000.
            color = ("#CC" + OffenseType.withId(type).color)
                .toColor(0xCC666666.toInt())
        }
        canvas.drawCircle(half, half, half, placemarkPaint)
        bitmaps.add(bitmap)
        return bitmap
    }

    private fun drawLivemapClusterPlacemark(cluster: OffenseCluster): Bitmap {
        val countFloat = cluster.objects.size
        // Diameter grows with the count: 5 objects give 14, 15 give 19, 30 give 24 and 60 give 29,
        // each then passed through dp.
        val size = when {
            countFloat < 10 -> 14
            countFloat < 20 -> 19
            countFloat < 50 -> 24
            else -> 29
        }.dp
        val half = size / 2f
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        val placemarkPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = ("#CC" + OffenseType.withId((cluster.objects[0] as OffenseMarker).type).color)
                .toColor(0xCC666666.toInt())
        }
        canvas.drawCircle(half, half, half, placemarkPaint)

        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = 0xDDFFFFFF.toInt()
            textAlign = Paint.Align.CENTER
            typeface = getFont(requireContext(), "moscow-sans", Typeface.MONOSPACE)
            // Text size is half the diameter, capped at 32.
            textSize = min(32f, half)
        }
        // Subtracting half of ascent (negative) plus descent from the center puts the text's
        // vertical middle on the circle's center, then 0.5f.dp moves it down.
        canvas.drawText(cluster.objects.size.toString(), half, half + 0.5f.dp - (textPaint.ascent() + textPaint.descent()) / 2, textPaint)

        bitmaps.add(bitmap)
        return bitmap
    }

    private fun makeFriendsOfflinePlacemarks(friend: FriendsMapResponse.User) {
        // Offline friend marker: the inflated view is snapshotted into the placemark by
        // ViewProvider, then the avatar loads in grayscale and the snapshot is refreshed.
        // coordinates[0] and [1] are read as latitude and longitude; the friendList observer
        // passes only two-element lists.
        val markerBinding = MarkerFriendOfflineBinding.inflate(layoutInflater, binding.markersContainer, true).apply {
            setUser(friend)
        }
        friendMarkerViews.add(markerBinding.root)
        val placemark = friendsObjectCollection.addPlacemark(
            Point(friend.coordinates[0].toDouble(), friend.coordinates[1].toDouble()),
            ViewProvider(markerBinding.root, false)
        ).apply {
            userData = friend
        }
        placemark.addTapListener(this)

        // The avatar is decoded at 27.dp square, against 36.dp for online friends.
        val size = 27.dp
        val imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(friend.picture))
            .setPostprocessor(
                object : BasePostprocessor() {
                    // draws the avatar in grayscale
                    override fun process(destBitmap: Bitmap, sourceBitmap: Bitmap) {
                        val paint = Paint().apply {
                            // Saturation 0 turns every pixel gray as the source is drawn into the
                            // destination bitmap.
                            colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
                        }
                        Canvas(destBitmap).drawBitmap(sourceBitmap, 0f, 0f, paint)
                        // postInvalidate can be called from any thread.
                        markerBinding.avatarDraweeView.postInvalidate()
                    }
                }
            )
            .setRotationOptions(RotationOptions.autoRotate())
            .setProgressiveRenderingEnabled(true)
            .setResizeOptions(ResizeOptions(size, size))
            .build()

        markerBinding.avatarDraweeView.controller =
            Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .setOldController(markerBinding.avatarDraweeView.controller)
                .setControllerListener(
                    object : BaseControllerListener<ImageInfo>() {
                        override fun onFinalImageSet(
                            id: String?,
                            imageInfo: ImageInfo?,
                            animatable: Animatable?
                        ) {
                            // With no image info there is nothing new to show, so the placemark
                            // keeps its current snapshot.
                            if (imageInfo == null) {
                                return
                            }
                            // The view is measured again so the new ViewProvider snapshots it with
                            // the loaded avatar before it replaces the placemark's view.
                            markerBinding.root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                            placemark.setView(ViewProvider(markerBinding.root, false))
                        }
                    }
                )
                .build()
    }

    private fun makeFriendsPlacemarks(friend: FriendsMapResponse.User) {
        // Same flow as the offline marker, without the grayscale step and with a 36.dp avatar.
        val markerBinding = MarkerFriendBinding.inflate(layoutInflater, binding.markersContainer, true).apply {
            setUser(friend)
        }
        friendMarkerViews.add(markerBinding.root)
        val placemark = friendsObjectCollection.addPlacemark(
            Point(friend.coordinates[0].toDouble(), friend.coordinates[1].toDouble()),
            ViewProvider(markerBinding.root, false)
        ).apply {
            userData = friend
        }
        placemark.addTapListener(this)

        val size = 36.dp
        val imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(friend.picture))
            .setRotationOptions(RotationOptions.autoRotate())
            .setProgressiveRenderingEnabled(true)
            .setResizeOptions(ResizeOptions(size, size))
            .build()

        markerBinding.avatarDraweeView.controller =
            Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .setOldController(markerBinding.avatarDraweeView.controller)
                .setControllerListener(
                    object : BaseControllerListener<ImageInfo>() {
                        override fun onFinalImageSet(
                            id: String?,
                            imageInfo: ImageInfo?,
                            animatable: Animatable?
                        ) {
                            if (imageInfo == null) {
                                return
                            }
                            markerBinding.root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                            placemark.setView(ViewProvider(markerBinding.root, false))
                        }
                    }
                )
                .build()
    }

    private fun makeStreamOffenseIconPlacemark(streamOffense: StreamOffense) {
        // Icon marker with no image to load, so its first snapshot stays as is.
        val markerBinding = MarkerStreamOffenseIconBinding.inflate(layoutInflater, binding.markersContainer, true)
        val placemark = streamOffenseIconObjectCollection.addPlacemark(
            Point(streamOffense.coordinates[0], streamOffense.coordinates[1]),
            ViewProvider(markerBinding.root, false)
        ).apply {
            userData = streamOffense
        }
        placemark.addTapListener(this)
    }

    private fun makeStreamOffensePhotoPlacemark(streamOffense: StreamOffense) {
        // Photo marker: the view is bound to the offense, then the photo loads at 36.dp and the
        // placemark is snapshotted again when it arrives.
        val markerBinding = MarkerStreamOffenseBinding.inflate(layoutInflater, binding.markersContainer, true).apply {
            setStreamOffense(streamOffense)
        }
        val placemark = streamOffensePhotoObjectCollection.addPlacemark(
            Point(streamOffense.coordinates[0], streamOffense.coordinates[1]),
            ViewProvider(markerBinding.root, false)
        ).apply {
            userData = streamOffense
        }
        placemark.addTapListener(this)

        val size = 36.dp
        val imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(streamOffense.photo))
            .setRotationOptions(RotationOptions.autoRotate())
            .setProgressiveRenderingEnabled(true)
            .setResizeOptions(ResizeOptions(size, size))
            .build()

        markerBinding.draweeView.controller =
            Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .setOldController(markerBinding.draweeView.controller)
                .setControllerListener(
                    object : BaseControllerListener<ImageInfo>() {
                        override fun onFinalImageSet(
                            id: String?,
                            imageInfo: ImageInfo?,
                            animatable: Animatable?
                        ) {
                            if (imageInfo == null) {
                                return
                            }
                            markerBinding.root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                            placemark.setView(ViewProvider(markerBinding.root, false))
                        }
                    }
                )
                .build()
    }

    internal fun moveToUserLocation() {
        // Does nothing unless checkOrRequestGpsPermission passes. Otherwise it requests a fresh
        // fix and moves at once to the last known one at zoom 17 over 0.3 s; with no known
        // location yet, the camera stays where it is.
        if (!checkOrRequestGpsPermission()) return
        coarseLocationService.requestLocation()
        viewModel.userLocation.value?.let { location ->
            Timber.d("moveToUserLocation: %.2f,%.2f", location.latitude, location.longitude)
            binding.mapView.map.move(CameraPosition(Point(location.latitude, location.longitude), 17f, 0f, 0f), Animation(Animation.Type.SMOOTH, 0.3f), null)
        }
    }
    // endregion Map methods

    // region Activity and Fragment lifecycle
    override fun onStart() {
        super.onStart()
        // MapKit starts before the view, and the camera listener is attached last; onStop undoes
        // these in reverse order.
        MapKitFactory.getInstance().onStart()
        binding.mapView.onStart()
        binding.mapView.map.addCameraListener(cameraListener)
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.map.removeCameraListener(cameraListener)
        binding.mapView.onStop()
        MapKitFactory.getInstance().onStop()
    }

    override fun onPause() {
        super.onPause()
        // Moves the map off-screen by the root's measured width rather than hiding it; onResume
        // moves it back.
        binding.mapView.translationX = binding.root.measuredWidth.toFloat()
        // Stops view model work and any offense publishing run; onResume reloads.
        viewModel.cancelJobs()
        offensePublishingJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // show map on resume
        binding.mapView.translationX = 0f
        viewModel.reload()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Handle close map legend with backpress
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.setOnKeyListener { v, keyCode, event ->
            if (KeyEvent.KEYCODE_BACK == keyCode && viewModel.isMapLegendVisible.value == true) {
                viewModel.isMapLegendVisible.value = false
                true
            } else {
                false
            }
        }
    }
    // endregion Activity and Fragment lifecycle

    override fun onMapObjectTap(mapObject: MapObject, point: Point): Boolean {
        // Routes on the type of the userData each placemark was given: friends open a profile, the
        // other kinds open a child dialog. Offense cluster placemarks have no tap listener, and
        // taps on any other userData are still consumed because true is returned.
        when (val userData = mapObject.userData) {
            is GeochatObject -> {
                val dialog = MapGeochatDialogFragment.newInstance(userData.id)
                dialog.show(childFragmentManager, "geochat_info")
            }
            is FriendsMapResponse.User -> {
                // Opens the profile with the MUTUAL mutuality id.
                val directions = MapFragmentDirections.actionMapFragmentToFriendProfileFragment(userData.id, Friend.Mutuality.MUTUAL.id)
                findNavController().navigate(directions)
            }
            is GeopostObject -> {
                val dialog = MapGeopostDialogFragment.newInstance(userData.id)
                dialog.show(childFragmentManager, "geopost_info")
            }
            is StreamOffense -> {
                val dialog = MapStreamOffenseDialogFragment.newInstance(userData.id).apply {
                    callback = MapObjectTapHandler(this@MapFragment)
                }
                dialog.show(childFragmentManager, "stream_offense")
            }
        }
        return true
    }
}
