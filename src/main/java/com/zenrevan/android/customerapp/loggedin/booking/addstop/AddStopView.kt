/*
 * Draws the add-stop screen from each AddStopVM passed to render: a list of stop indices, a list
 * of locations, an add-stop call to action, an optional rental package card, map markers and a
 * bottom vehicle-selection button. User actions reach callers as throttled Flows, built from view
 * clicks and from the location adapter's delete, drag-handle, item-click and move-completed
 * streams. onFinishInflate must run before render or any map call. It attaches the adapters and
 * drag support, inflates the pickup marker view and assigns the map Single that marker drawing,
 * padding and camera moves all await.
 */
package com.zenrevan.android.customerapp.loggedin.booking.addstop

import addstop.LocationListAdapter
import addstop.StopListAdapter
import addstop.vm.AddStopVM
import addstop.vm.LocationMapVM
import addstop.vm.BriveTorView2
import android.app.Activity
import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.insets.clicks
import app.resources.Dimen
import app.resources.LayoutIds
import app.recycler.BaseFrameLayout
import app.ui.text.getSafePaddingForMap
import app.ui.text.layoutDrawnObservable
import app.ui.text.setVisibility
import app.ui.text.toBitMap
import app.util.time.viewClicksThrottle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import app.ui.binding2.AddStopBinding2
import app.itemtouch.DragSwipeCallback as DragCallback
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import map.RoutePolylineRenderer
import mapmarker.MarkerIcons
import com.google.android.gms.maps.GoogleMap as MapController
import address.mapping.toKMP
import reorder.ItemMove
import spans.setBoldSpan
import `in`.porter.customerapp.shared.model.PorterLocation

/**
 * Order locations screen
 */
class AddStopView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    BaseFrameLayout<AddStopBinding2>(
        context,
        attrs,
        defStyle,
        AddStopBinding2::bind
    ),
    BriveTorView2 {

    /**
     * Created lazily on first access. The location adapter is handed the locations RecyclerView
     * from the binding.
     */
    private val orderLocationIndexAdapter: StopListAdapter by lazy {
        StopListAdapter(context)
    }
    private val orderLocationAdapter: LocationListAdapter by lazy {
        LocationListAdapter(context, binding.locationsRecyclerView)
    }

    /**
     * Assigned in onFinishInflate from mapReady. Reading it before that throws, because it is
     * lateinit.
     */
    private lateinit var map: Single<MapController>
    /**
     * Inflated once and reused for every pickup marker. Stop markers are inflated fresh because
     * each one carries its own label.
     */
    private lateinit var pickUpMarkerView: View
    private lateinit var stopMarkerTV: TextView
    private var routePolylineRenderer: RoutePolylineRenderer? = null
    /**
     * Markers currently on the map, kept so the next marker render can remove them.
     */
    private val addedMarkers = mutableListOf<Marker>()

    override fun render(vm: AddStopVM) {
        // A null list skips the update, so the adapter keeps its previous items.
        vm.orderLocationIndexVMs?.let {
            orderLocationIndexAdapter.updateItems(it)
        }

        vm.orderLocationVMs?.let {
            orderLocationAdapter.updateItems(it)
        }

        // A null label hides the CTA. The text is assigned either way.
        vm.addStopCtaLabel.let { text ->
            binding.addStopCta.root.setVisibility(text != null)
            binding.addStopCta.addStopTV.text = text
        }
        // The card is shown only for a non-null VM, and its title gets the bold span described by
        // titleBoldSpan.
        vm.rentalCardVM.let { vm ->
            binding.rentalPackageCard.root.setVisibility(vm != null)
            if (vm != null) {
                binding.rentalPackageCard.rentalPackages.text = SpannableStringBuilder(vm.title).apply {
                    setBoldSpan(vm.titleBoldSpan)
                }
            }
        }

        // An empty list leaves the map untouched, so earlier markers stay. Otherwise a coroutine
        // waits for the map to be ready before drawing.
        if (vm.orderLocationMapVMs.isNotEmpty())
            launch {
                renderMarkers(vm.orderLocationMapVMs, map.await())
            }

        // Same rule as the add-stop CTA: a null label hides the card.
        vm.bottomCtaLabel.let {
            binding.selectVehicleCtaCard.setVisibility(it != null)
            binding.selectVehicleCtaBtn.text = it
        }
    }

    /**
     * Each VM becomes marker options by rasterising its marker view to a bitmap at the VM's
     * location.
     */
    private fun renderMarkers(orderLocationMapVMs: List<LocationMapVM>, googleMap: MapController) {
        val markerOptionsList = orderLocationMapVMs.map {
            val markerView = when (it) {
                is LocationMapVM.PickUpLocationMapVM -> pickUpMarkerView
                is LocationMapVM.StopLocationMapVM -> {
                    // With three stops this inflates three views, each rasterised right away, so
                    // the field ends up holding the last stop's view.
                    stopMarkerTV = (context as Activity)
                        .layoutInflater
                        .inflate(LayoutIds.add_stop_stop_map_marker_lyt, null) as TextView
                    stopMarkerTV.apply {
                        text = it.stopPosition
                    }
                    stopMarkerTV
                }
            }
            // The bitmap snapshot is taken here, before the next view is inflated or relabelled.
            MarkerIcons.fromBitmap(markerView.toBitMap(), it.location.toKMP())
        }

        // Old markers are removed only after all new options are built. A null addMarker result is
        // skipped, so the list holds only markers actually placed.
        addedMarkers.forEach { it.remove() }
        addedMarkers.clear()
        markerOptionsList.forEach { markerOptions ->
            googleMap.addMarker(markerOptions)?.let { addedMarkers.add(it) }
        }
    }

    private suspend fun setMapPadding() {
        val googleMap = map.await()
        // Pads only the bottom edge, by map_bottom_padding. The other edges get zero.
        googleMap.setPadding(0, 0, 0, resources.getDimensionPixelSize(Dimen.map_bottom_padding))
    }

    /**
     * Reads the dimension on every access. moveMapToBounds shadows it with a locally adjusted
     * value.
     */
    private val padding: Int get() = resources.getDimensionPixelSize(Dimen.map_bounds_padding)

    // region BriveTor2
    override fun didTapAddStop(): Flow<Unit> = binding.addStopCta.root.clicks().viewClicksThrottle()

    /**
     * Tap streams are passed through viewClicksThrottle to limit rapid repeated taps.
     */
    override fun didTapBack(): Flow<Unit> = binding.backBtn.clicks().viewClicksThrottle()
    /**
     * Emits the String that the adapter reports for the tapped row.
     */
    override fun didTapDeleteItem(): Flow<String> = orderLocationAdapter.deleteItemStream.viewClicksThrottle()

    override fun didTapDragHandle(): Flow<String> = orderLocationAdapter.dragHandleTapStream.viewClicksThrottle()

    override fun didTapRentalCard(): Flow<Unit> = binding.rentalPackageCard.root.clicks().viewClicksThrottle()

    override fun didTapSelectVehicle(): Flow<Unit> = binding.selectVehicleCtaBtn.clicks().viewClicksThrottle()

    /**
     * Emits the map view's height each time layoutDrawnObservable fires, bridged from Rx to Flow.
     */
    override fun mapLayoutHeightChanges(): Flow<Int> =
        binding.mapView.layoutDrawnObservable().map { it.height }.asFlow()

    override suspend fun moveMapToBounds(locations: List<PorterLocation>) {
        // Returning early avoids LatLngBounds.Builder.build, which throws when no point was
        // included. A single location yields bounds around that one point.
        if (locations.isEmpty())
            return

        // Suspends until the map is ready, so the camera move cannot run before it.
        map.await()
        val padding = binding.mapView.getSafePaddingForMap(padding)

        binding.mapView.moveCameraWithBounds(
            LatLngBounds
                .Builder()
                .apply {
                    locations.forEach {
                        include(LatLng(it.lat, it.lng))
                    }
                }
                .build(),
            padding,
            false
        )
    }

    override fun moveItems(positions: ItemMove) = orderLocationAdapter.moveItems(positions)
    override fun onItemClick(): Flow<String> = orderLocationAdapter.rootItemClickStream.viewClicksThrottle()

    /**
     * Order matters here. Adapters are attached first, then drag support, then the marker view and
     * the map Single are set up before the coroutines that await the map start.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.locationIndicesRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = orderLocationIndexAdapter
        }
        binding.locationsRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = orderLocationAdapter
        }

        // The same helper attached to the locations list is handed to the adapter.
        val itemTouchHelper = ItemTouchHelper(DragCallback(orderLocationAdapter, false, false))
        itemTouchHelper.attachToRecyclerView(binding.locationsRecyclerView)
        orderLocationAdapter.setItemTouchHelper(itemTouchHelper)

        routePolylineRenderer = RoutePolylineRenderer(context)

        // The context must be an Activity, or this cast throws.
        pickUpMarkerView = (context as Activity)
            .layoutInflater
            .inflate(LayoutIds.add_stop_pickup_map_marker_lyt, null)
        map = binding.mapView.mapReady

        // The overlay gets the map view as its toMapEventListener.
        binding.addStopMapOverlay.toMapEventListener = binding.mapView

        // Lifecycle forwarding runs until its completable completes. ignoreElements drops any
        // items, and await only waits for completion.
        launch { binding.mapView.forwardActivityLifeCycleEvents().ignoreElements().await() }
        // The bottom padding is applied once the map is ready.
        launch { setMapPadding() }
    }
    // endregion

    override fun onItemMoveCompleted(): Flow<ItemMove> = orderLocationAdapter.itemMoveCompletedStream
}
