/*
 * Renders a LocationDetailsVM onto a GoogleMap and onto the overlay marker views, and exposes taps
 * and camera events as Flows for the caller to collect. The map arrives asynchronously in
 * onFinishInflate and is published through a one-slot replaying SharedFlow. render,
 * moveToLocation, padding updates and updateLocationOnMap suspend on mapFlow.first(), so they wait
 * until the map exists. The view keeps mutable map state between renders: the dashed polyline, the
 * area polygons, the current-location marker, circleDrawn and lastPinLocation. Each piece is
 * removed before it is replaced. In edit-order mode, a collapsed PickUp state draws a radius
 * circle through DrawCircleOnMapUtility, while Drop and Waypoint states go through showDropOff.
 */
package com.zenrevan.android.customerapp.loggedin.locationdetails

import address.mapping.toKMP
import address.mapping.toPlatform
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import animation2.AnimationSource
import address.mapping.toMP
import map.toMP
import app.editorder.vm.EditOrderLabelVM
import app.editorder.vm.EditOrderVM.EditOrderState as EditState
import app.editorder.vm.EditOrderVM.EditOrderState.Drop
import app.editorder.vm.EditOrderVM.EditOrderState.PickUp
import app.editorder.vm.EditOrderVM.EditOrderState.Waypoint
import app.editorder.vm.LocationDetailsVM
import app.editorder.vm.LocationMarker
import app.editorder.vm.LocationPicker
import app.insets.clicks
import app.insets.setTextWithVisibility
import app.locationdetails.DrawCircleOnMapUtility
import app.recycler.BaseFrameLayout
import app.resources.Dimen
import app.resources.DrawableIds
import app.ui.binding2.LocationDetailsBinding
import app.ui.colors.parse
import app.ui.text.screenHeight
import app.ui.text.setVisibility
import app.ui5.DisplayUnits
import app.util.time.viewClicksThrottle
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import `in`.porter.customerapp.shared.model.PorterLocation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import map.polygon.PolygonMapper
import map.polygon.toPlatform
import mapmarker.MarkerIcons

/**
 * Implements LocationPicker on top of a view-binding frame layout; launch calls in this class
 * start coroutines from the view itself.
 */
class LocationDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    BaseFrameLayout<LocationDetailsBinding>(context, attrs, defStyle, LocationDetailsBinding::bind),
    LocationPicker {

    /**
     * The one dashed line currently on the map; drawPolyline removes it before drawing a new one.
     */
    private var polyline: Polyline? = null
    /**
     * Marker drawn by updateCurrentLocationMarker; removed and re-added on each update.
     */
    private var currentLocationMarker: Marker? = null
    /**
     * Fill options for the area shapes from the last render that carried a zalleLixList; never
     * drawn here, only handed to the circle utility's distance checks. Stays null until such a
     * render.
     */
    private var polygonOptions: List<PolygonOptions>? = null
    /**
     * Shared by the pickup and drop paths: set true after a first draw or camera move, cleared
     * when an expanded pickup removes the circle, and otherwise overwritten by
     * markerDistanceFromOGPoint.
     */
    private var circleDrawn: Boolean = false
    /**
     * Assigned in onFinishInflate; any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var circleUtility: DrawCircleOnMapUtility
    /**
     * Position used for the first circle after circleDrawn was false; updated when the circle is
     * drawn or the expanded pickup recenters.
     */
    private var lastPinLocation: PorterLocation? = null
    override fun getCircleOutsideAreaAlert(): Flow<Boolean> = circleOutsideArea
    /**
     * Replay of one keeps the map after its single emission, so every later first() returns at
     * once instead of waiting.
     */
    private val mapFlow: MutableSharedFlow<GoogleMap> = MutableSharedFlow(1)

    /**
     * Trace-bound outlines actually added to the map; kept so the next render can remove them.
     */
    private var polygons: List<Polygon> = emptyList()
    private val shapeMapper = PolygonMapper(context)
    /**
     * Starts false and is handed to the circle utility, which is its only writer besides this
     * initial value.
     */
    private val circleOutsideArea: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override fun getScreenHeight(): Int = context.screenHeight()

    /**
     * View toggles run synchronously, while everything that needs the GoogleMap runs in a
     * coroutine that first waits for mapFlow.
     */
    override fun render(vm: LocationDetailsVM) {
        binding.locationDetailsBottomContainer.setVisibility(vm.showLocationDetailsFormContainer)
        // A null useExpandMapIcon hides the button; true shows the expand icon and false the
        // collapse icon.
        vm.useExpandMapIcon?.run {
            binding.expandCollapseMapFAB.setVisibility(true)
            binding.expandCollapseMapFAB.setImageResource(
                if (this) DrawableIds.ic_expand else DrawableIds.ic_collapse
            )
        } ?: run {
            binding.expandCollapseMapFAB.setVisibility(false)
        }
        // INVISIBLE rather than GONE, so hiding the ripple keeps the marker layout's size.
        val pinRippleViewVisibility = if (vm.showPinRipple) VISIBLE else INVISIBLE
        val mapMarkerType = vm.mapMarker
        val markerRippleView = when (mapMarkerType) {
            LocationMarker.PickupMarker -> binding.pickUpMarkerBinding.pickUpRipple
            is LocationMarker.WaypointMarker -> binding.waypointMarkerBinding.rippleView
            LocationMarker.DropMarker -> binding.dropOffMarkerBinding.dropOffRippleView
            LocationMarker.SavedAddressMarker -> binding.savedAddressMarkerBinding.rippleView
        }
        markerRippleView.visibility = pinRippleViewVisibility

        // A non-null placeError shows the error panel with its title and message; the retry button
        // is shown only when setTextWithVisibility receives a label.
        vm.placeError.run {
            binding.placeErrorViewBinding.root.setVisibility(this != null)
            this?.apply {
                binding.placeErrorViewBinding.errorTitle.text = title
                binding.placeErrorViewBinding.errorMessage.text = message
                binding.placeErrorViewBinding.retryButton.setTextWithVisibility(retryBtnLabel)
            }
        }

        launch {
            val googleMap = mapFlow.first()

            // A null list leaves the previous polygons on the map. Otherwise each shape is mapped
            // twice: its fill options are stored for the distance checks, and its trace bounds
            // replace the old outlines on the map.
            vm.zalleLixList?.run {
                val polyOptions = this.map { shapeMapper.mapToFill(it.toPlatform()) }
                polygonOptions = polyOptions.map { it.polygonOptions }
                val platformCoordinates = map { it.toPlatform() }
                polygons.forEach {
                    it.remove()
                }
                polygons =
                    platformCoordinates.map { shapeMapper.mapToTraceBounds(it) }.map { googleMap.addPolygon(it.polygonOptions) }
            }

            // An empty polylineLocations list just removes the existing line.
            drawPolyline(googleMap, vm.polylineLocations)
            val editOrderVM = vm.editOrderVM
            val currentLocation = vm.currLocation
            if (editOrderVM is EditState) {
                setMapMarker(editOrderVM)
                val locationToBeEdit = editOrderVM.locationToBeEdit
                val pinLocation = editOrderVM.pinMarkerLocation
                if (locationToBeEdit != null && pinLocation != null)
                    // This second drawPolyline removes the line drawn just above, so in edit mode
                    // with both points set, only the segment from the edited location to the pin
                    // remains.
                    drawPolyline(googleMap, listOf(locationToBeEdit, pinLocation))
                when (editOrderVM) {
                    is PickUp -> {
                        val editOrderColorVM = editOrderVM.editOrderColorVM
                        // Expanded pickup shows the label, removes any circle, recenters on the
                        // pin and remembers it, then clears circleDrawn so the next collapsed
                        // render draws a fresh circle.
                        if (editOrderVM.isExpanded) {
                            val pickTitle = editOrderVM.editOrderLabelVM.pickupTitle
                            val pickMarkSubTitle = editOrderVM.editOrderLabelVM.markerSubTitle
                            val textColor = editOrderColorVM.white.parse()
                            // setMarkerInfoTextView suspends, so it runs in its own coroutine on
                            // the main dispatcher.
                            this@LocationDetailsView.launch(Dispatchers.Main) {
                                setMarkerInfoTextView(pickTitle, pickMarkSubTitle, 110, textColor)
                            }
                            // When no circle polygon exists, nothing here runs, including the
                            // recenter.
                            circleUtility.circlePolygon?.run {
                                this.remove()
                                editOrderVM.pinMarkerLocation?.apply {
                                    binding.locationDetailsMapView.moveToLocation(this.toPlatform(), true)
                                    lastPinLocation = this
                                }
                                circleDrawn = false
                            }
                        } else {
                            // Collapsed pickup clears the overlay background and draws the circle
                            // only when the edited location is known. The pin falls back to that
                            // location, so with no pin both LatLng values are equal.
                            val background = editOrderVM.editOrderColorVM.transparentLightGrey.parse()
                            val redColorCircle = editOrderVM.editOrderColorVM.transparentRed.parse()
                            val yellowColor = editOrderVM.editOrderColorVM.yellow.parse()
                            binding.locationDetailsMapOverlay.setBackgroundResource(0)
                            if (locationToBeEdit != null) {
                                val locToBeEdit = locationToBeEdit.let {
                                    LatLng(it.lat, it.lng)
                                }
                                val pinLoc = editOrderVM.pinMarkerLocation?.let {
                                    LatLng(it.lat, it.lng)
                                } ?: locToBeEdit
                                this@LocationDetailsView.launch(Dispatchers.Main) {
                                    renderCircleOnMap(
                                        googleMap,
                                        background,
                                        redColorCircle,
                                        yellowColor,
                                        locToBeEdit,
                                        pinLoc,
                                        editOrderVM.circleRadius,
                                        editOrderVM.editOrderLabelVM
                                    )
                                }
                            }
                        }
                    }
                    is Drop, is Waypoint -> showDropOff(editOrderState = editOrderVM)
                }
            } else {
                // Outside edit mode, the marker info text is hidden but keeps its space when null,
                // and only the marker view matching mapMarker is shown.
                binding.markerInfoTV.text = vm.markerInfo
                binding.markerInfoTV.visibility = if (vm.markerInfo == null) INVISIBLE else VISIBLE
                binding.pickUpMarkerBinding.root.setVisibility(mapMarkerType is LocationMarker.PickupMarker)
                binding.dropOffMarkerBinding.root.setVisibility(mapMarkerType is LocationMarker.DropMarker)
                binding.waypointMarkerBinding.root.setVisibility(mapMarkerType is LocationMarker.WaypointMarker)
                binding.savedAddressMarkerBinding.root.setVisibility(mapMarkerType is LocationMarker.SavedAddressMarker)
                val waypointNumText =
                    if (mapMarkerType is LocationMarker.WaypointMarker) mapMarkerType.waypointNumberTxt else null
                // Shows the waypoint number only for waypoint markers; null hides the text for
                // every other type.
                binding.waypointMarkerBinding.waypointMarkerText.setTextWithVisibility(waypointNumText)
                // The current-location marker is refreshed only on this non-edit path.
                updateCurrentLocationMarker(googleMap, currentLocation)
            }
        }
    }

    override fun didTapBack(): Flow<Unit> = binding.backButtonBinding.root.clicks()

    override fun didTapPlaceErrorRetry(): Flow<Unit> =
        binding.placeErrorViewBinding.retryButton.clicks().viewClicksThrottle()

    /**
     * Waits for the map, then moves with the flag false; the expanded-pickup path passes true.
     */
    override suspend fun moveToLocation(location: PorterLocation) {
        mapFlow.first()
        binding.locationDetailsMapView.moveToLocation(location.toPlatform(), false)
    }

    override fun onExpandCollapseMapTap(): Flow<Unit> = binding.expandCollapseMapFAB.clicks()

    /**
     * Skipped in the layout editor. Otherwise it wires overlay touches to the map view, waits for
     * the map, and publishes it.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        launch {
            if (isInEditMode) return@launch
            binding.locationDetailsMapOverlay.toMapEventListener = binding.locationDetailsMapView
            val gm = binding.locationDetailsMapView.mapReady.await()
            // isMyLocationEnabled is touched only when both location permissions are granted. It
            // is set false, so the map's own location layer stays off and
            // updateCurrentLocationMarker draws the indicator instead.
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                gm.isMyLocationEnabled = false
            }
            gm.clear() // clear all polygons etc once the map is initiated
            // clear() removed the shapes, so the old Polygon handles are dropped rather than
            // removed again later.
            polygons = listOf()
            // This single emission releases every coroutine waiting on mapFlow.first().
            mapFlow.tryEmit(gm)
        }
        launch {
            // Suspends until the lifecycle stream completes, discarding its items.
            binding.locationDetailsMapView.forwardActivityLifeCycleEvents().ignoreElements().await()
        }
        // The utility shares this view's binding and the circleOutsideArea flow, so its writes
        // reach getCircleOutsideAreaAlert.
        circleUtility = DrawCircleOnMapUtility(context, binding, currentLocationMarker, circleOutsideArea)
    }

    /**
     * Converts the map view's Rx idle stream to shared-model locations and exposes it as a Flow.
     */
    override fun onMapCameraIdle(): Flow<PorterLocation> = binding.locationDetailsMapView
        .mapIdleStream
        .map { it.toMP() }
        .asFlow()

    override fun onMapMoveStart(): Flow<AnimationSource> = binding.locationDetailsMapView
        .mapMoveStream
        .map { it.toMP() }
        .asFlow()

    /**
     * Bottom padding moves the map's visual center up, so the overlay marker is moved by the same
     * rule to stay on it.
     */
    override fun setMapAndMapMarkerBottomPadding(bottomPadding: Int) {
        launch {
            mapFlow.first().run {
                this.setPadding(0, 0, 0, bottomPadding)
                setMarkerBottomMargin(bottomPadding)
            }
        }
    }

    /**
     * Shows only the marker view whose class matches the state and hides the other two; the
     * saved-address marker is left as it was.
     */
    private fun setMapMarker(editOrderVM: EditState) {
        val markerViewMap = mapOf(
            PickUp::class to binding.pickUpMarkerBinding.root,
            Drop::class to binding.dropOffMarkerBinding.root,
            Waypoint::class to binding.waypointMarkerBinding.root
        )
        markerViewMap.forEach { (clazz, view) ->
            view.setVisibility(clazz.isInstance(editOrderVM))
        }
    }

    /**
     * Map padding shifts the camera center up by half the padding. Example: layout height 48px,
     * ripple 16px gives circleBottomMargin 16; with bottomPadding 200 the margin becomes 100 + 16
     * = 116.
     */
    private fun setMarkerBottomMargin(bottomPadding: Int) {
        with(binding.markerLyt) {
            val params = layoutParams as FrameLayout.LayoutParams
            val height = resources.getDimensionPixelSize(Dimen.map_marker_lyt_height)
            val circleHeight = resources.getDimensionPixelSize(Dimen.map_ripple_height)
            val circleBottomMargin = (height / 2) - (circleHeight / 2)
            params.bottomMargin = (bottomPadding / 2) + circleBottomMargin
            layoutParams = params
        }
    }

    /**
     * The label comes from the circle utility. The view is hidden, keeping its space, when the
     * title is null. It allows unlimited lines with no ellipsis in a fixed 60dp-high box of
     * widthDp width.
     */
    suspend fun setMarkerInfoTextView(
        title: String?,
        subTitle: String?,
        widthDp: Int,
        textColor: Int
    ) {
        val label = circleUtility.buildMarkerInfoLabel(title, subTitle)
        binding.markerInfoTV.visibility = if (title != null) VISIBLE else INVISIBLE

        binding.markerInfoTV.maxLines = Integer.MAX_VALUE
        binding.markerInfoTV.ellipsize = null
        binding.markerInfoTV.updateLayoutParams {
            height = DisplayUnits.dpToPx(60).toInt()
            width = DisplayUnits.dpToPx(widthDp).toInt()
        }

        binding.markerInfoTV.text = label
        binding.markerInfoTV.setTextColor(textColor)
    }

    /**
     * Runs on every collapsed pickup render: the default circle is drawn only when circleDrawn is
     * false, then the distance check runs every time.
     */
    internal fun renderCircleOnMap(
        googleMap: GoogleMap,
        backgroundColor: Int,
        redColor: Int,
        yellowColor: Int,
        locationToBeEdit: LatLng,
        pinLocation: LatLng,
        circleRadius: Int,
        editOrderLabelVM: EditOrderLabelVM
    ) {
        if (!circleDrawn) {
            // the first circle is drawn around the last known pin, else around the current pin
            val pinPosition = lastPinLocation?.let { LatLng(it.lat, it.lng) } ?: pinLocation
            circleUtility.drawDefaultCircleOnMap(googleMap, locationToBeEdit, circleRadius, backgroundColor, pinPosition)
            // Storing the position makes later first draws reuse it until an expanded pickup
            // replaces it.
            lastPinLocation = PorterLocation(pinPosition.latitude, pinPosition.longitude)
            circleDrawn = true
        }
        // The check's result becomes circleDrawn, so a false result makes the next call draw the
        // default circle again.
        circleDrawn = circleUtility.markerDistanceFromOGPoint(
            pinLocation,
            locationToBeEdit,
            circleRadius,
            googleMap,
            redColor,
            polygonOptions,
            yellowColor,
            editOrderLabelVM
        )
    }

    /**
     * Shows the drop label, then, only when the edited location is known, runs the drop distance
     * check from the pin, or from the edited location when there is no pin.
     */
    private fun showDropOff(editOrderState: EditState) {
        val dropOffLabel = editOrderState.editOrderLabelVM.dropOffTitle
        val markerSubTitle = editOrderState.editOrderLabelVM.markerSubTitle
        val textColor = editOrderState.editOrderColorVM.white.parse()
        launch(Dispatchers.Main) {
            setMarkerInfoTextView(dropOffLabel, markerSubTitle, 110, textColor)
        }
        val currentLocation = editOrderState.locationToBeEdit
        currentLocation?.run {
            val droppedLocation = this.let {
                LatLng(it.lat, it.lng)
            }
            val pinLocation = editOrderState.pinMarkerLocation ?: this
            val currentLoc = LatLng(pinLocation.lat, pinLocation.lng)
            this.let {
                // The first time only, the camera moves to the pin and the current-location marker
                // is placed there; the flag is set before that coroutine runs.
                if (!circleDrawn) {
                    launch {
                        updateLocationOnMap(pinLocation)
                    }
                    circleDrawn = true
                }
            }
            circleUtility.dropDistanceToMarker(
                currentLoc,
                droppedLocation,
                editOrderState.circleRadius,
                polygonOptions,
                editOrderState.editOrderLabelVM
            )
        }
    }

    /**
     * Waits for the map, recenters with the flag false, and puts the current-location marker at
     * the same point.
     */
    suspend fun updateLocationOnMap(location: PorterLocation) {
        val googleMap = mapFlow.first()
        binding.locationDetailsMapView.moveToLocation(location.toPlatform(), false)
        updateCurrentLocationMarker(googleMap, location)
    }

    /**
     * The old marker is always removed first, so a null location leaves none. The 0.5 anchor
     * centers the icon on the point.
     */
    private fun updateCurrentLocationMarker(googleMap: GoogleMap, location: PorterLocation?) {
        currentLocationMarker?.remove()
        if (location == null) return
        val markerCurrentLocation = location.toKMP()
        currentLocationMarker = googleMap.addMarker(
            MarkerIcons
                .fromResource(DrawableIds.ic_current_location, markerCurrentLocation)
                .anchor(0.5f, 0.5f)
        )
    }

    /**
     * Each call removes the old line; an empty list ends there. Example: two locations give one
     * straight segment (geodesic off), 4px wide, dashed 10px on and 10px off.
     */
    private fun drawPolyline(googleMap: GoogleMap, locations: List<PorterLocation>) {
        polyline?.remove()
        if (locations.isEmpty()) return
        val coordinates = locations.map { LatLng(it.lat, it.lng) }
        val polylineColor = PolylineOptions()
        coordinates.forEach {
            polylineColor.add(it)
        }
        val polylinePattern: List<PatternItem> = listOf(
            Dash(POLYLINE_GAP_THRESHOLD),
            Gap(POLYLINE_GAP_THRESHOLD)
        )
        polylineColor.pattern(polylinePattern)
        polylineColor.width(POLYLINE_WIDTH)
        polylineColor.geodesic(false)
        polyline = googleMap.addPolyline(polylineColor)
    }

    companion object {
        /**
         * Used for both the dash and the gap length, so dashes and gaps are equal.
         */
        private const val POLYLINE_GAP_THRESHOLD = 10f
        private const val POLYLINE_WIDTH = 4f
    }
}
