/*
 * Renders the live trip screen in a frame layout holding two alternative layouts, an old one and a
 * new one, and hands the presenter user taps, scrolls and map gestures as flows. render() is the
 * entry point: it stores the view model, picks a layout from whether a new-layout model exists,
 * fills the header and trip details, and launches map rendering. All map work suspends on
 * tripEvents until a map instance has been emitted into mutableTripEvents, and replay means later
 * waiters get that same map at once. Marker bindings and bitmaps are created in onFinishInflate
 * and must exist before any render reaches the map. The pickup loader and the vehicle marker each
 * run in their own job, which later renders cancel or restart.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.miberen

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import app.recycler.BaseFrameLayout
import app.ui.colors.parse
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.bumptech.glide.Glide
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import app.base.activity.BaseRibActivity
import app.ui.binding2.DropoffMapMarkerBinding
import app.ui.binding2.InfoShareBinding
import app.ui.binding2.MapMarkerBinding4
import app.ui.binding2.MibeRenBinding2
import app.ui.binding2.WaypointMarkerBinding
import com.zenrevan.android.customerapp.instrumentation.map.MapOverlayView
import com.zenrevan.android.customerapp.instrumentation.map.PorterMapView
import com.zenrevan.android.customerapp.model.PorterLocation
import app.ui.res.recordException
import app.ui.text.getSafePaddingForMap
import app.ui.text.layoutDrawnObservable
import app.ui.text.scrollDirectionChanges
import app.ui.text.setVisibility
import app.ui.text.toBitMap
import `in`.porter.customerapp.shared.model.PorterLocation as SharedPorterLocation
import `in`.porter.kmputils.commons.entities.PorterLatLong
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import app.logger2.logger
import mapmarker.MarkerIcons
import mapmarker.toMarkerOptions
import address.mapping.toKMP
import com.google.android.gms.maps.GoogleMap as MapInstance
import app.mapmarker.MapMarkerData
import app.miberen.location.OverlayPosition
import app.resources.AnimationResourceIds
import app.resources.Color2
import app.resources.Dimen
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.util.time.viewClicksThrottle
import app.prinero.MarkerAnimationListener
import app.prinero.MarkerCollector
import app.prinero.animateLoaderMarkerContinuation
import app.prinero.initMapLifecycleContinuation
import app.prinero.initMapReadyContinuation
import app.melriro.MibeRenVM
import app.melriro.NewLayoutVM
import app.insets.clicks
import app.insets.setTextWithVisibility
import java.io.BufferedInputStream
import java.io.FileInputStream

/**
 * Android View to render and manage live trip page
 */
class MibeRenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    BaseFrameLayout<MibeRenBinding2>(
        context, attrs, defStyle,
        viewBindingFactory = MibeRenBinding2::bind
    ),
    MibeRenInteractor.MibeRenPlatformPresenter {


    /**
     * Last transition type handed to the motion layout, kept so that render() only starts a
     * transition when the type changes.
     */
    private var transitionVM: NewLayoutVM.TransitionType? = null
    /**
     * Read from resources on every access and used as the requested edge padding when
     * centerMapImpl fits several locations into the camera.
     */
    private val boundsPadding: Int
        get() = resources.getDimensionPixelSize(Dimen.live_trip_map_bounds_padding)
    /**
     * The lateinit fields below are set in onFinishInflate; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: BaseRibActivity
    private lateinit var mapMarkerBinding: MapMarkerBinding4
    private lateinit var dropOffMarkerBinding: DropoffMapMarkerBinding
    private lateinit var waypointMapMarkerBinding: WaypointMarkerBinding
    /**
     * Current route line, removed before every redraw and whenever the map model becomes null.
     */
    private var routePolyline: Polyline? = null
    private var viewModel: MibeRenVM? = null

    /**
     * Indicator bitmaps built once in onFinishInflate from layouts; internal, so code elsewhere in
     * the module can read them.
     */
    internal lateinit var leftIndicatorMarkerBitmap: Bitmap
    internal lateinit var centerIndicatorMarkerBitmap: Bitmap
    internal lateinit var rightIndicatorMarkerBitmap: Bitmap

    private var pickUpMarker: Marker? = null
    private var dropOffMarker: Marker? = null
    private var pickUpWaypointMarker: Marker? = null
    internal var vehicleMarker: Marker? = null
    @JvmField internal var pickUpLoaderMarker: Marker? = null
    /**
     * Non-null while a pickup loader animation runs; renderMapWhenReady starts a loader only when
     * this is null, so repeated renders do not stack loaders.
     */
    private var pickUpLoaderJob: Job? = null
    /**
     * Replaced on every render that carries vehicle data, after the previous job is cancelled.
     */
    private var vehicleMarkerJob: Job? = null

    /**
     * Current and previous location used for vehicle animation
     */
    private var previousVehicleLocation: PorterLatLong? = null
    /**
     * Latest vehicle position; together with previousVehicleLocation it decides in
     * addVehicleMarkers whether to jump or to animate.
     */
    private var vehicleLocation: PorterLatLong? = null
    /**
     * Chooses between old and new layout in mibeRenHeaderBinding, mapViewBinding and
     * mapOverlayViewBinding; false until the first render with a new-layout model.
     */
    private var hasNewLayout: Boolean = false
    /**
     * Guards init() so the map lifecycle and map-ready coroutines start once per view.
     */
    private var isRendering: Boolean = false

    /**
     * Replay of one lets each first() call get the most recent map right away once one has been
     * emitted, rather than waiting for the next emission.
     */
    internal val mutableTripEvents: MutableSharedFlow<MapInstance> = MutableSharedFlow(
        replay = 1
    )

    /**
     * Read-only view of the map stream, used for every wait on the map in this class.
     */
    private val tripEvents: SharedFlow<MapInstance> = mutableTripEvents.asSharedFlow()

    /**
     * Each call fully redraws the screen from vm; the map part runs in its own coroutine, so this
     * returns before markers are placed.
     */
    override fun render(vm: MibeRenVM) {
        viewModel = vm
        // When details are hidden, nothing else is drawn, including the map.
        binding.mibeRen.setVisibility(vm.detailsVisibility)
        if (!vm.detailsVisibility) return
        val newLayoutVM: NewLayoutVM? = vm.newLayoutVM
        // Set before any binding getter is used, because mibeRenHeaderBinding, mapViewBinding and
        // mapOverlayViewBinding all choose between the old and new layout from this flag.
        hasNewLayout = newLayoutVM != null

        // Exactly one of the two layouts is visible, matching hasNewLayout.
        binding.oldLayout.root.setVisibility(!hasNewLayout)
        binding.newLayout.root.setVisibility(hasNewLayout)

        // Runs on the first render that reaches this point, not on renders that returned early
        // with details hidden.
        if (!isRendering) {
            init()
            isRendering = true
        }

        // render map.
        launch { renderMapWhenReady(vm) }
        // The location container exists only in the old layout and is toggled whichever layout is
        // active.
        binding.oldLayout.mibeRen.locationContainer.setVisibility(vm.showLocationContainer)

        // takeIf yields the subtitle for the old layout and null for the new one.
        val mibeRenHeaderVM = vm.headerSubtitle.takeIf { !hasNewLayout }

        mibeRenHeaderBinding.headerTitle.text = vm.headerTitle
        mibeRenHeaderBinding.infoText.text = vm.infoTxt
        mibeRenHeaderBinding.headerSubTitle.setTextWithVisibility(mibeRenHeaderVM)
        mibeRenHeaderBinding.headerSubTitle.text = vm.headerSubtitle
        mibeRenHeaderBinding.infoText.text = vm.infoTxt

        // share button state
        mibeRenHeaderBinding.shareContainer.visibility = if (vm.shareButtonClickable) {
            VISIBLE
        } else {
            GONE
        }
        // share button color
        vm.shareButtonColor?.let {
            // Tint, share text and text color are only updated when a color is given; with a null
            // color the share text keeps its previous value.
            val color = it.parse()
            ImageViewCompat.setImageTintList(
                mibeRenHeaderBinding.shareImage,
                ColorStateList.valueOf(color)
            )
            mibeRenHeaderBinding.shareText.text = vm.shareButtonText
            mibeRenHeaderBinding.shareText.setTextColor(color)
        }

        // new layout
        newLayoutVM?.let {
            // Lighter grey once a driver is allocated, the other grey otherwise, applied to both
            // the map and the promo containers.
            val newLayoutBackgroundColor =
                if (it.allocatedOrderDetailsVM != null) {
                    ContextCompat.getColor(context, Color2.grey_FCFCFD)
                } else {
                    ContextCompat.getColor(context, Color2.gray_F1F5F9)
                }
            binding.newLayout.tripDetails.mibeRenMapLyt.setBackgroundColor(
                newLayoutBackgroundColor
            )
            binding.newLayout.tripDetails.mibeRenPromoLyt.setBackgroundColor(
                newLayoutBackgroundColor
            )

            val unallocatedDetailVm = it.unallocatedOrderDetailsVM
            // canShowPromotion decides whether the booking status block with ETA and animation is
            // filled in.
            val showEtaContainer = it.canShowPromotion
            // The unallocated details section is shown only when its model is present.
            binding.newLayout.tripDetails.mibeRenUnallocatedOrderDetailsLyt.root.isVisible =
                unallocatedDetailVm != null
            unallocatedDetailVm?.let { unallocatedVm ->
                binding.newLayout.tripDetails.mibeRenUnallocatedOrderDetailsLyt.apply {
                    searchingDriverTitle.setTextWithVisibility(unallocatedVm.searchingDriverTitle)

                    searchingDriverSubtitle.setTextWithVisibility(unallocatedVm.searchingDriverSubtitle)
                }
            }
            // When both unallocated and allocated models are present, the allocated block further
            // down runs after this one and overwrites the booking status texts and animation.
            if (showEtaContainer) {
                with(binding.newLayout.tripDetails.bookingStatus) {
                    loadingAnimation.isVisible = true
                    statusTitle.setTextWithVisibility(unallocatedDetailVm?.searchingDriverTitle)
                    statusSubtitle.setTextWithVisibility(unallocatedDetailVm?.searchingDriverSubtitle)
                    mapAnimation.isVisible = true
                    // The status animation is only changed when the unallocated model has a
                    // status.
                    unallocatedDetailVm?.status?.let { driverStatus ->
                        applyStatusAnimation(mapAnimation, driverStatus)
                    }
                }
            }
            val allocatedDetailsVm = it.allocatedOrderDetailsVM
            binding.newLayout.tripDetails.mibeRenAllocatedOrderDetailsLyt.root.isVisible =
                allocatedDetailsVm != null
            // Allocated details always clear their own ETA text; the ETA is shown in the booking
            // status block instead.
            if (allocatedDetailsVm != null) {
                with(binding.newLayout.tripDetails.mibeRenAllocatedOrderDetailsLyt) {
                    statusText.setText(allocatedDetailsVm.driverStatus)
                    etaText.setTextWithVisibility(null)
                }
                if (showEtaContainer) {
                    val remainingDuration = allocatedDetailsVm.remainingDuration
                    with(binding.newLayout.tripDetails.bookingStatus) {
                        // The loading animation and subtitle are hidden here, so an allocated
                        // driver never shows the searching state in this block.
                        loadingAnimation.isVisible = false

                        // Example: remainingDuration with value and unit present shows the ETA
                        // layout with both texts; a null duration hides the whole ETA layout.
                        etaLayout.setVisibility(allocatedDetailsVm.remainingDuration != null)
                        etaText.setTextWithVisibility(remainingDuration?.remainingDurationValue)
                        etaUnitText.setTextWithVisibility(remainingDuration?.remainingDurationUnit)
                        statusTitle.setTextWithVisibility(allocatedDetailsVm.driverStatus)
                        statusSubtitle.isVisible = false
                        mapAnimation.isVisible = true
                        applyStatusAnimation(mapAnimation, allocatedDetailsVm.status)
                    }
                }
            }
            // promo vm
            val promoMediaVM = it.promoMediaVM
            // The promo container is shown only when a promo model exists, and exactly one of the
            // animation or the image view is visible.
            binding.newLayout.tripDetails.mibeRenPromoLyt.setVisibility(promoMediaVM != null)
            if (promoMediaVM != null) {
                val isLottiePromo = promoMediaVM is NewLayoutVM.PromoMediaVM.LottieVM
                binding.newLayout.tripDetails.promoAnimation.isVisible = isLottiePromo
                binding.newLayout.tripDetails.promoImage.isVisible = !isLottiePromo
                // load promo media
                when (promoMediaVM) {
                    is NewLayoutVM.PromoMediaVM.ImageVM -> {
                        val imageFilePath = promoMediaVM.imageFilePath
                        with(binding.newLayout.tripDetails.promoImage) {
                            // A blank file path falls back to a bundled drawable instead of
                            // loading from disk.
                            if (imageFilePath.isNotBlank()) {
                                Glide.with(context)
                                    .load(imageFilePath)
                                    .into(this)
                            } else {
                                Glide.with(context)
                                    .load(DrawableIds.ic_ace_on)
                                    .into(this)
                            }
                        }
                    }
                    is NewLayoutVM.PromoMediaVM.LottieVM -> {
                        // The Lottie file is read and parsed synchronously on the calling thread;
                        // the stream is closed by use, and value is null when parsing fails.
                        var lottieCompositionValue: LottieComposition? = null
                        try {
                            BufferedInputStream(
                                FileInputStream(promoMediaVM.lottieFilePath),
                                1024
                            ).use { inputStream ->
                                lottieCompositionValue =
                                    LottieCompositionFactory.fromJsonInputStreamSync(
                                        inputStream,
                                        promoMediaVM.lottieFileName
                                    ).value
                            }
                        } catch (exception: Exception) {
                            // Recording runs in a coroutine; a missing or unreadable file leaves
                            // the composition null, so the animation view keeps whatever it showed
                            // before.
                            launch {
                                Firebase.crashlytics.recordException(exception)
                            }
                        }
                        lottieCompositionValue?.let { composition ->
                            setLottieCompositionToAnimationView(composition)
                        }
                    }
                }
            }

            // The expand-map icon follows canShowExpandMap.
            binding.newLayout.tripDetails.ivSwapMapView.setVisibility(it.canShowExpandMap)

            // transition
            if (transitionVM?.name != it.transitionVM?.name) {
                transitionVM = it.transitionVM
                when (transitionVM) {
                    NewLayoutVM.TransitionType.MAP_TO_PROMO -> {
                        binding.newLayout.tripDetails.motionLayout.transitionToEnd()
                    }
                    NewLayoutVM.TransitionType.PROMO_TO_MAP -> {
                        binding.newLayout.tripDetails.motionLayout.transitionToStart()
                    }
                    NewLayoutVM.TransitionType.NO_TRANSITION -> {
                        // no-op
                    }
                    null -> {
                        // no-op
                    }
                }
            }
        }
    }

    /**
     * Starts the two map coroutines from the view's scope; they stop when the scope is cancelled
     * in willResignActive.
     */
    private fun init() {
        // The lifecycle forwarding never completes, so map-ready handling runs in its own
        // coroutine to avoid being blocked behind it. mapReady asks the map view for its map.
        launch {
            initMapLifecycleContinuation(this@MibeRenView)
        }
        launch {
            initMapReadyContinuation(this@MibeRenView)
        }
    }

    /**
     * Brings map overlays in line with mapVM: each element is removed and redrawn from the current
     * model, while the loader and vehicle marker are handled through their jobs.
     */
    private suspend fun renderMapWhenReady(mapRequest: MibeRenVM) {

        // A null map model clears every overlay and stops both jobs without waiting for the map;
        // the marker fields keep their removed markers.
        val mapVM = mapRequest.mapVM ?: kotlin.run {

            pickUpLoaderJob?.cancel()
            pickUpLoaderJob = null
            pickUpLoaderMarker?.remove()
            pickUpMarker?.remove()
            dropOffMarker?.remove()
            pickUpWaypointMarker?.remove()
            waypointMarkers.forEach {
                it.remove()
            }
            vehicleMarkerJob?.cancel()
            vehicleMarker?.remove()
            routePolyline?.remove()
            return
        }

        // Suspends until a map is available; with replay this returns at once after the first
        // emission.
        val googleMap = tripEvents.first()

        routePolyline?.remove()
        val polyline = mapVM.polyline
        // An encoded polyline wins over route locations; example: polyline empty and three route
        // locations gives a line through those three points.
        if (!polyline.isNullOrEmpty() || mapVM.routeLocations.isNotEmpty()) {

            val latLngs = mapVM.polyline?.takeIf { it.isNotEmpty() }?.map { latLng -> LatLng(latLng.lat, latLng.lng) }
                ?: mapVM.routeLocations.map {
                    LatLng(it.lat, it.lng)
                }
            val polylineOptions = PolylineOptions()
            polylineOptions.color(ContextCompat.getColor(context, Color2.blue_5887ff))
            // Polyline width is in screen pixels.
            polylineOptions.width(12f)
            polylineOptions.addAll(latLngs)
            routePolyline = googleMap.addPolyline(polylineOptions)
        }

        // update pickup location
        pickUpMarker?.remove()
        // The pickup marker icon is a bitmap snapshot of the inflated marker layout; no pickup
        // location means no marker.
        val pickupMarkerOptions = mapVM.pickUpLocation?.let { pickUpLocation ->
            MarkerIcons.fromBitmap(
                bitmap = mapMarkerBinding.root.toBitMap(),
                location = pickUpLocation.toKMP()
            )
        }
        pickupMarkerOptions?.let {
            pickUpMarker = googleMap.addMarker(it)
        }

        // update pickup loader
        val pickUpLocation = mapVM.pickUpLocation
        // A false flag stops and removes the loader; a true flag starts one only if a pickup
        // location exists and no loader job is running, so a running loader is not restarted when
        // the pickup location changes.
        if (mapVM.showPickupLoader.not()) {
            pickUpLoaderJob?.cancel()
            pickUpLoaderJob = null
            pickUpLoaderMarker?.remove()
        } else if (mapVM.showPickupLoader && pickUpLocation != null && pickUpLoaderJob == null) {
            pickUpLoaderJob = launch {
                showLoadingMarker(pickUpLocation, googleMap)
            }
        }

        // update waypoint location
        val waypointsMarkerVM = mapVM.waypointsMarkerVM
        // Old waypoint markers are removed before new ones are built.
        waypointMarkers.forEach { it.remove() }
        // One binding is reused for all waypoints; its number text is set and snapshotted before
        // the next waypoint, so each bitmap carries its own number.
        val waypointMarkerOptions = waypointsMarkerVM.map { waypointsVM ->
            waypointMapMarkerBinding.waypointNumberText.text = waypointsVM.waypointNumber
            MarkerIcons.fromBitmap(
                bitmap = waypointMapMarkerBinding.root.toBitMap(),
                location = waypointsVM.location.toKMP()
            )
        }
        // mapNotNull drops any marker that addMarker did not return.
        waypointMarkers = waypointMarkerOptions.mapNotNull {
            googleMap.addMarker(it)
        }

        // update dropoff location
        val dropOffLocation = mapVM.dropOffLocation
        // The previous dropoff marker is removed before a new one is added, and none is added when
        // the location is null.
        dropOffMarker?.remove()
        dropOffLocation?.let {
            MarkerIcons.fromBitmap(
                bitmap = dropOffMarkerBinding.root.toBitMap(),
                location = it.toKMP()
            )
        }?.let {
            dropOffMarker = googleMap.addMarker(it)
        }

        // update pickup waypoint location
        val pickupWaypointLocation = mapVM.pickUpWaypointLocation
        pickUpWaypointMarker?.remove()
        // update pickup waypoint location
        if (pickupWaypointLocation != null) {
            // Uses a drawable icon rather than a layout snapshot; a null result from fromResource
            // adds no marker.
            MarkerIcons.fromResource(
                resId = DrawableIds.pickup_waypoint_marker,
                location = pickupWaypointLocation.toKMP()
            )?.let {
                pickUpWaypointMarker = googleMap.addMarker(it)
            }
        }

        // update vehicle markers
        val vehicleMarkerData = mapVM.vehicleMarkerData
        // Any running vehicle job is cancelled first, so only the newest vehicle data drives the
        // marker.
        if (vehicleMarkerData == null) {
            vehicleMarkerJob?.cancel()
            vehicleMarker?.remove()
        } else {
            vehicleMarkerJob?.cancel()
            vehicleMarkerJob = launch {
                addVehicleMarkers(vehicleMarkerData, googleMap)
            }
        }
    }

    /**
     * Replaced as a whole after each render so the next render can remove exactly these markers.
     */
    private var waypointMarkers: List<Marker> = emptyList()

    /**
     * Inflates with no parent and snapshots the view; needs activity, so it can only run after
     * activity is set in onFinishInflate.
     */
    private fun inflateBitmap(layoutId: Int): Bitmap {
        val view = activity.layoutInflater.inflate(
            layoutId,
            null
        )
        return view.toBitMap()
    }

    /**
     * Builds marker options, animates from the previous to the new position, then swaps in a new
     * marker carrying the title from the current view model.
     */
    internal suspend fun addVehicleMarkers(
        markerData: MapMarkerData,
        googleMap: MapInstance
    ) {
        val vehicleMarkerOption =
            markerData.toMarkerOptions(
                activity = activity,
                layoutRes = LayoutIds.map_marker_image_view
            )
                .title(
                    title
                )

        // If a newer render changed the vehicle data while options were being built, this call
        // stops without touching the marker.
        if (viewModel?.mapVM?.vehicleMarkerData != markerData) return

        val pickUpLatLng = markerData.location
        val setVehicleRotation = markerData.setVehicleRotation
        // Trace: update A leaves previous null and stores A; update B still sees previous null, so
        // previous becomes A and the marker jumps to B; update C takes the else branch and
        // animates from B to C.
        if (previousVehicleLocation == null) {
            previousVehicleLocation = vehicleLocation
            vehicleLocation = pickUpLatLng
            vehicleMarker?.position = LatLng(pickUpLatLng.lat, pickUpLatLng.lng)
            vehicleMarker?.setAnchor(0.5f, 0.5f)
        } else {
            val previousPll = vehicleLocation
            previousVehicleLocation = previousPll
            vehicleLocation = pickUpLatLng
            // vehicleAnimator creates a fresh 3-second animator on each access, so each update
            // gets its own animator with a single listener holding both positions and this view.
            vehicleAnimator
                .apply {
                    val currentPll = pickUpLatLng
                    addUpdateListener(
                        MarkerAnimationListener(
                            currentPll,
                            previousPll,
                            this@MibeRenView,
                            setVehicleRotation
                        )
                    )
                    start()
                }
        }

        // The old marker is removed and a new one added from the fresh options, so vehicleMarker
        // ends up pointing at the marker just added.
        vehicleMarker?.remove()
        vehicleMarker =
            googleMap.addMarker(vehicleMarkerOption)
        // show eta info container above marker
        if (viewModel?.etaPosition == OverlayPosition.ABOVE_VEHICLE_MARKER) {
            vehicleMarker?.showInfoWindow()
        } else {
            vehicleMarker?.hideInfoWindow()
        }
    }

    // show animated loading marker at the pickup location
    internal suspend fun showLoadingMarker(
        pickUpLocation: SharedPorterLocation,
        googleMap: MapInstance
    ) {
        // update pickup loader
        flow {
            emitAll(
                animateLoaderMarkerContinuation(
                    this@MibeRenView,
                    pickUpLocation
                )
            )
        }.collect(
            MarkerCollector<MarkerOptions>(
                this, googleMap
            )
        )
    }

    override fun willResignActive() {
        // Cancels the view's coroutine scope, stopping the map coroutines, the loader and the
        // vehicle job.
        cancel()
    }

    override fun onMapReadyStream(): Flow<Unit> {
        // Turns each emitted map into a Unit signal; because of replay, a new collector is
        // signalled at once if a map is already there.
        return tripEvents.map {
            // do nothing
        }
    }

    override fun centerMap(
        locations: List<SharedPorterLocation>,
        shouldAnimate: Boolean
    ) {
        // Waits for the map before moving the camera, so calls made before the map is ready take
        // effect once it arrives.
        launch {
            tripEvents.first()
            centerMapImpl(
                locations = locations,
                shouldAnimate = shouldAnimate
            )
        }
    }

    /**
     * Centers on one location directly or fits several into bounds with safe padding; an empty
     * list does nothing, and any exception is recorded instead of thrown.
     */
    private fun centerMapImpl(locations: List<SharedPorterLocation>, shouldAnimate: Boolean) {

        try {
            val mapView = mapViewBinding

            // Example: one location moves the camera there; two or more build bounds covering all
            // of them.
            if (locations.size == 1) {
                mapView.moveToLocation(
                    PorterLocation(locations[0].lat, locations[0].lng),
                    shouldAnimate
                )
            } else {
                val requiredPadding = boundsPadding
                val safePadding = mapView.getSafePaddingForMap(requiredPadding)

                // LatLngBounds.Builder.build throws on an empty builder, so the empty case is
                // skipped here.
                locations.takeIf { it.isNotEmpty() }?.let { nonEmptyLocations ->
                    val latLngs = nonEmptyLocations
                        .map { LatLng(it.lat, it.lng) }

                    val builder: LatLngBounds.Builder = LatLngBounds.Builder()

                    for (latLng in latLngs) {
                        builder.include(latLng)
                    }

                    val bounds = builder.build()

                    // log map size and padding used for the bounds
                    val crashlyticsMessage = "centerMapImpl: moveCameraWithBounds called with height=${mapView.height}, width=${mapView.width}, requiredPadding=$requiredPadding, safePadding=$safePadding"
                    logger().info(message = { crashlyticsMessage }, tag = "MibeRenView")
                    Firebase.crashlytics.log(crashlyticsMessage)

                    // move camera to fit bounds
                    mapView.moveCameraWithBounds(bounds, safePadding, shouldAnimate)
                }
            }
        } catch (e: Exception) {
            recordException(e)
        }
    }

    /**
     * Waits for the first layout pass of the old layout's location container that gives a positive
     * height, and returns that height.
     */
    override suspend fun getLocationContainerHeight() = binding.oldLayout.mibeRen.locationContainer
        .layoutDrawnObservable()
        .asFlow()
        .map { it.height }
        .first {
            it > 0
        }

    override suspend fun setMapPadding(
        leftPadding: Int,
        rightPadding: Int,
        topPadding: Int,
        bottomPadding: Int
    ) {
        val googleMap = tripEvents.first()
        // GoogleMap.setPadding takes left, top, right, bottom, so the arguments are reordered from
        // this method's parameter order.
        googleMap.setPadding(
            leftPadding,
            topPadding,
            rightPadding,
            bottomPadding
        )
    }

    override fun removePickupWaypointMarker() {
        // The field keeps the removed marker; the next render removes it again before adding a new
        // one.
        pickUpWaypointMarker?.remove()
    }

    private fun setLottieCompositionToAnimationView(lottieCompositionValue: LottieComposition) {
        with(binding.newLayout.tripDetails.promoAnimation) {
            setComposition(lottieCompositionValue)
            // Playback starts right after the composition is set.
            playAnimation()
        }
    }

    private fun applyStatusAnimation(view: LottieAnimationView, driverStatus: NewLayoutVM.DriverStatus) {
        // Exhaustive over DriverStatus, so a new status value would need a branch here to compile.
        when (driverStatus) {
            NewLayoutVM.DriverStatus.ON_THE_WAY_TO_PICK_UP -> {
                view.setAnimation(AnimationResourceIds.driver_on_the_way_to_pickup)
            }
            NewLayoutVM.DriverStatus.ON_THE_WAY_TO_DROP_OFF -> {
                view.setAnimation(AnimationResourceIds.driver_on_the_way_to_drop)
            }
            NewLayoutVM.DriverStatus.SEARCHING_FOR_DRIVER -> {
                view.setAnimation(AnimationResourceIds.searching_driver)
            }
        }
    }

    /**
     * Evaluated on each access, so it follows hasNewLayout as set by the latest render.
     */
    private val mibeRenHeaderBinding: InfoShareBinding
        get() = if (!hasNewLayout) {
            binding.oldLayout.mibeRen.mibeRenHeader
        } else {
            binding.newLayout.tripHeader
        }

    private val vehicleAnimator: ValueAnimator
        get() = ValueAnimator.ofFloat(0f, 1f).apply {
            // 3000 ms with linear timing, so progress rises evenly from 0 to 1.
            duration = 3000
            interpolator = LinearInterpolator()
        }

    /**
     * Remaining distance wins when the flag is true and a distance is present; otherwise the ETA
     * minutes are used. Example: flag true with null distance falls back to the ETA.
     */
    private val title: String?
        get() {
            var title: String? = null
            if (viewModel?.shouldShowDistanceRemaining == true) {
                title = viewModel?.remainingDistance
            }
            if (title == null) {
                title = viewModel?.etaMinutes
            }
            return title
        }

    val mapOverlayViewBinding: MapOverlayView
        get() {
            // Before the first render with a new-layout model, this and mapViewBinding return the
            // old layout's views.
            return if (!hasNewLayout) {
                binding.oldLayout.mibeRen.mapOverlayView
            } else {
                binding.newLayout.tripDetails.mapOverlayView
            }
        }

    val mapViewBinding: PorterMapView
        get() {
            return if (!hasNewLayout) {
                binding.oldLayout.mibeRen.mapView
            } else {
                binding.newLayout.tripDetails.mapView
            }
        }

    /**
     * The scroll state is reset before scrolling is turned on or off.
     */
    fun setScrollEnabled(isEnabled: Boolean) {
        binding.newLayout.scrollView.apply {
            resetScrollState()
            setScrollEnabled(isEnabled)
        }
    }

    /**
     * Promo taps are throttled, unlike back, info and share taps.
     */
    override fun didTapPromotion(): Flow<Unit> {
        return binding.newLayout.tripDetails
            .promoContainer
            .clicks()
            .viewClicksThrottle()
    }

    override fun onNewMibeRenScrollStream() = binding.newLayout.scrollView
        .scrollDirectionChanges()

    /**
     * Buttons from both layouts feed one stream, so taps count whichever layout is visible.
     */
    override fun didTapBack(): Flow<Unit> {
        return merge(
            binding.oldLayout.mibeRen.mibeRenHeader.backButton.clicks(),
            binding.newLayout.tripHeader.backButton.clicks()
        )
    }

    override fun didTapMinimizeMapView(): Flow<Unit> {
        return binding.newLayout.tripDetails.ivSwapMapView.clicks().viewClicksThrottle()
    }

    override fun didTapMaximizeMapView(): Flow<Unit> {
        // Taps on the animation and on the expand icon are merged first, so the throttle covers
        // both together.
        val maximizeTapStream = merge(
            binding.newLayout.tripDetails.bookingStatus.mapAnimation.clicks(),
            binding.newLayout.tripDetails.bookingStatus.expandIcon.clicks()
        )
        return maximizeTapStream.viewClicksThrottle()
    }

    override fun didTapInfo(): Flow<Unit> {
        return merge(
            binding.oldLayout.mibeRen.mibeRenHeader.infoContainer.clicks(),
            binding.newLayout.tripHeader.infoContainer.clicks()
        )
    }

    override fun didTapRecenter(): Flow<Unit> {
        return binding.newLayout.tripDetails.locationCenterIV.clicks().viewClicksThrottle()
    }

    override fun didTapShare(): Flow<Unit> {
        return merge(
            binding.oldLayout.mibeRen.mibeRenHeader.shareContainer.clicks(),
            binding.newLayout.tripHeader.shareContainer.clicks()
        )
    }

    /**
     * Gesture moves from both map views are merged into one stream.
     */
    override fun mapMovedViaGestureStream() = merge(
        binding.oldLayout.mibeRen.mapView.mapMovedViaGestureStream,
        binding.newLayout.tripDetails.mapView.mapMovedViaGestureStream
    )

    override fun systemTapBack() = activity.hardBackPressedFlow

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The context must be a BaseRibActivity or this cast throws; it is set first because every
        // inflation below uses its layout inflater.
        activity = context as BaseRibActivity
        mapMarkerBinding = MapMarkerBinding4.inflate(activity.layoutInflater)
        dropOffMarkerBinding = DropoffMapMarkerBinding.inflate(activity.layoutInflater)
        waypointMapMarkerBinding = WaypointMarkerBinding.inflate(activity.layoutInflater)
        leftIndicatorMarkerBitmap = inflateBitmap(LayoutIds.left_indicator_enabled_marker)
        centerIndicatorMarkerBitmap = inflateBitmap(LayoutIds.center_indicator_enabled_marker)
        rightIndicatorMarkerBitmap = inflateBitmap(LayoutIds.right_indicator_enabled_marker)
    }
}
