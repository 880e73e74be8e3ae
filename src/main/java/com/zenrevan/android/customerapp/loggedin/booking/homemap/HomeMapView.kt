/*
 * Shows the booking home map with a pickup address bubble, GPS and pickup markers, and map markers
 * for drivers and nearby items. onFinishInflate binds the views and starts loading the map. It
 * must run before bind, panToLocation or zoomToBounds, since all three read the lateinit
 * mapSingle. bind pairs each HomeMapVM with the loaded GoogleMap and renders it. Marker sets are
 * redrawn only when their lists differ from lastViewModel. The remaining methods expose map moves,
 * idles and clicks as streams, and turn pan and zoom requests into DismissStreams.
 */
package com.zenrevan.android.customerapp.loggedin.booking.homemap

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.m4b.maps.GoogleMap
import com.google.android.m4b.maps.model.LatLngBounds
import com.google.android.m4b.maps.model.BitmapDescriptorFactory
import com.google.android.m4b.maps.model.LatLng
import com.google.android.m4b.maps.model.Marker
import com.google.android.m4b.maps.model.MarkerOptions
import com.zenrevan.android.customerapp.R
import com.zenrevan.android.customerapp.clicks.ClickStreams
import app.insets.clicks
import com.zenrevan.android.customerapp.common.extensions.loadMap
import com.zenrevan.android.customerapp.common.extensions.setShown
import com.zenrevan.android.customerapp.common.extensions.setVisible
import com.zenrevan.android.customerapp.common.streams.ClickStream
import com.zenrevan.android.customerapp.common.streams.ClickStreamMapper
import com.zenrevan.android.customerapp.common.streams.DismissStream
import com.zenrevan.android.customerapp.common.streams.ViewModelStream
import com.zenrevan.android.customerapp.instrumentation.map.MapMoveEvent
import com.zenrevan.android.customerapp.instrumentation.map.MapOverlayView
import com.zenrevan.android.customerapp.instrumentation.map.PorterMapView
import com.zenrevan.android.customerapp.loggedin.nearby.NearbyItem
import com.zenrevan.android.customerapp.model.PorterLocation
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView
import com.uber.autodispose.LifecycleScopeProvider
import com.uber.autodispose.ObservableScoper
import com.uber.autodispose.q
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.t

class HomeMapView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), HomeMapContract.ScreenView {

    companion object {
        private val logTag = "AcmeLog.CustomerApp.${HomeMapView::class.java.simpleName}"
    }

    /**
     * Filled by ButterKnife.bind in onFinishInflate, like mapOverlayView; reading either before
     * that throws, because both are lateinit.
     */
    @BindView(R.id.mapView)
    lateinit var mapView: PorterMapView

    @BindView(R.id.map_overlay)
    lateinit var mapOverlayView: MapOverlayView

    /**
     * Markers drawn for driver locations, kept so the next update can pass each old one through
     * a() before the new set is added.
     */
    private var locationMarkers: List<Marker> = emptyList()
    private var nearbyMarkers: List<Marker> = mutableListOf()

    /**
     * Null until the first render. It is used to skip unchanged marker lists and to pick
     * animateCamera when panning, which falls back to false while null.
     */
    private var lastViewModel: HomeMapVM? = null

    /**
     * Assigned only in onFinishInflate and only outside edit mode. In edit mode, or before
     * inflation, any method reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var mapSingle: t<GoogleMap>

    override fun onFinishInflate() {
        super.onFinishInflate()
        ButterKnife.bind(this)

        // Layout previews run in edit mode, where the overlay wiring and map loading are skipped.
        if (!isInEditMode) {
            mapOverlayView.setToMapEventListener(mapView)
            mapSingle = mapView.loadMap()
        }

        // Caps the pickup address at 40% of the screen width: a 1080 px wide display gives 432.0,
        // truncated to 432.
        val p = resources.displayMetrics.widthPixels * 0.4
        findViewById<PorterRegularTextView>(R.id.pickupAddress).maxWidth = p.toInt()
    }

    override fun bind(
        vmStream: ViewModelStream<HomeMapVM>, scopeProvider: LifecycleScopeProvider<com.uber.rib.core.lifecycle.InteractorEvent>
    ) {

        // Each HomeMapVM is wrapped in a Pair with the loaded map, so renderViewModel receives
        // both. No view model is rendered until the map is available.
        mapSingle.a(AndroidSchedulers.mainThread())
            .c { map -> vmStream.j { Pair(it, map) } }
            .a(AndroidSchedulers.mainThread())
            .p(ObservableScoper(scopeProvider))
            .a { renderViewModel(it.first, it.second) }

        // Each emission is handed to adjustMarkerMargin as the pickup marker view.
        findViewById<View>(R.id.pickupMarker).clicks()
            .h(q(scopeProvider))
            .a { adjustMarkerMargin(it) }

        mapView.mapUpdates()
            .p(ObservableScoper(scopeProvider))
            .a()
    }

    /**
     * Lifts the view by half its own height: a 96 px tall marker gets bottomMargin 48. The cast
     * throws ClassCastException unless the parent gives FrameLayout.LayoutParams.
     */
    private fun adjustMarkerMargin(clickable: View) {
        val flp = clickable.layoutParams as FrameLayout.LayoutParams
        flp.bottomMargin = clickable.height / 2
        // The params are assigned back so the view re-reads them and lays out again with the new
        // margin.
        clickable.layoutParams = flp
    }

    private fun renderViewModel(vm: HomeMapVM, map: GoogleMap) {
        findViewById<ImageView>(R.id.gpsMarker).setVisible(vm.gpsMarkerVisible)

        findViewById<PorterRegularTextView>(R.id.pickupAddress).text = vm.pickupAddress
        findViewById<LinearLayout>(R.id.addressLayout).setShown(vm.addressLayoutVisible)

        findViewById<View>(R.id.pickupMarker).setVisible(vm.pickupMarkerVisible)

        // On the first render lastViewModel is null, so this comparison is true and markers are
        // always drawn once. After that, lists are compared element by element.
        if (lastViewModel?.driverLocations != vm.driverLocations) {
            // only update driver markers when their locations changed
            updateDriverMarkers(map, vm.driverLocations, vm.driverMarkerIcon)
        }

        if (lastViewModel?.nearbyItems != vm.nearbyItems) {
            updateLocationMarkers(map, vm.nearbyItems)
        }

        // Saved only after rendering, so the checks above always compare against the previous view
        // model.
        lastViewModel = vm
    }


    /**
     * Each old driver marker goes through a() before the list is replaced. An empty pls leaves no
     * driver markers.
     */
    private fun updateDriverMarkers(map: GoogleMap, pls: List<PorterLocation>, resId: Int) {
        locationMarkers.forEach { it.a() }
        // toList forces the lazy sequence, so every marker is added to the map right here, each
        // with the icon resId.
        locationMarkers = pls.asSequence()
            .map { buildMarker(it, resId) }
            .map { map.addMarker(it) }
            .toList()
    }


    private fun buildMarker(pl: PorterLocation, resId: Int): MarkerOptions {
        return MarkerOptions().position(LatLng(pl.lat, pl.lng))
            .icon(BitmapDescriptorFactory.fromResource(resId))
    }

    /**
     * Same replace-all approach as updateDriverMarkers, except each NearbyItem supplies its own
     * MarkerOptions.
     */
    private fun updateLocationMarkers(map: GoogleMap, pvs: List<NearbyItem>) {
        nearbyMarkers.forEach { it.a() }
        nearbyMarkers = pvs
            .map { map.addMarker(it.mapOptions) }
    }


    override fun mapMoves(): ClickStream<MapMoveEvent> = mapView.mapMoveStream

    /**
     * The pan runs once the map has loaded and animates only if the last rendered view model asked
     * for it. The result is wrapped by ClickStreamMapper as a DismissStream.
     */
    override fun panToLocation(pl: PorterLocation): DismissStream = mapSingle
        .b { mapView.panTo(pl, lastViewModel?.animateCamera ?: false) }
        .c()
        .b(AndroidSchedulers.mainThread())
        .let { ClickStreamMapper.toDismissStream(it) }

    /**
     * Passes bounds and 40 to mapView.zoomTo once the map has loaded, and wraps the result as a
     * DismissStream.
     */
    override fun zoomToBounds(bounds: LatLngBounds): DismissStream = mapSingle
        .b { mapView.zoomTo(bounds, 40) }
        .c()
        .b(AndroidSchedulers.mainThread())
        .let { ClickStreamMapper.toDismissStream(it) }

    override fun mapIdles(): ClickStream<PorterLocation> = mapView.mapIdleStream

    /**
     * Both click streams look up their views by id when called, so they need the layout already
     * inflated.
     */
    override fun addressLayoutClicks(): ClickStream<Any> = ClickStreams.of(findViewById<LinearLayout>(R.id.addressLayout))

    override fun gpsMarkerClicks(): ClickStream<Any> = ClickStreams.of(findViewById<ImageView>(R.id.gpsMarker))
}
