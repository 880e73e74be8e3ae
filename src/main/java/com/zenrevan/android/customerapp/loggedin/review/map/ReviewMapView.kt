/*
 * Map view for the review screen that acts as the interactor's presenter. It exposes recenter
 * clicks, height changes and idle camera positions as streams, and camera moves as completables
 * that act once the map is ready. `onFinishInflate` must run before anything else. It sets the
 * lateinit activity, the map `Single`, the polyline renderer and the inflated marker views.
 * `setVMStream` pairs each view model with the ready map and hands each pair on the main thread to
 * a new `ReviewMapRenderer` built with this view. The nullable marker, polyline and view-model
 * fields are left mutable and module-visible for that rendering.
 */
package com.zenrevan.android.customerapp.loggedin.review.map

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.uber.rib.core.lifecycle.InteractorEvent as ViewEvent
import app.notification.context.ThrottledClicks
import app.recycler.BaseFrameLayout
import app.rx.callable.ComputationCompletable
import app.rx.callable.ComputationObservable
import app.rx.callable.PairCombiner
import app.rx.callable.RelayObservable
import app.rx.callable.asComputationCompletable
import app.rx.callable.asComputationObservable
import com.uber.autodispose.ObservableScoper
import com.uber.autodispose.LifecycleScopeProvider
import app.threading.MainThreadSchedulers
import app.ui.text.layoutDrawnObservable
import io.reactivex.Single
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker as o_2
import com.zenrevan.android.customerapp.R
import app.base.activity.BaseRibActivity
import app.ui.binding2.ReviewMapBinding
import com.zenrevan.android.customerapp.model.PorterLocation
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import map.RoutePolylineRenderer
import map.polygon.PolygonMapper
import com.google.android.gms.maps.GoogleMap as MapController
import com.google.android.gms.maps.model.Polygon
import app.review.map.ReviewMapRenderer

class ReviewMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseFrameLayout<ReviewMapBinding>(context, attrs, defStyle, ReviewMapBinding::bind), ReviewMapInteractor.ReviewMapPresenter {

    internal lateinit var ribActivity: BaseRibActivity
    /**
     * Recenter taps pass through `ThrottledClicks`.
     */
    override fun didTapRecenter(): ComputationObservable<Any> {
        return ThrottledClicks.clicks(binding.recenterButton)
    }

    /**
     * Resolves once the map view's map is ready; every camera move and render waits on it.
     */
    internal lateinit var map: Single<MapController>
    internal lateinit var mapPolylineDrawer: RoutePolylineRenderer

    /**
     * Read from resources on each access; used as the edge padding when fitting bounds.
     */
    private val padding: Int
        get() {
            return resources.getDimensionPixelSize(R.dimen.review_map_bounds_padding)
        }

    internal lateinit var pickupMarkerView: View
    internal lateinit var dropoffMarkerView: View
    internal lateinit var waypointMapMarkerView: View

    internal lateinit var waypointNumberText: TextView

    /**
     * Emits this view's height on each layout-drawn emission.
     */
    override fun mapHeightChanges(): ComputationObservable<Int> {
        return this.layoutDrawnObservable()
            .map { it.height }
            .asComputationObservable()
    }

    internal val mapStyleProvider: PolygonMapper = PolygonMapper(context = context)

    /**
     * Each idle event reads the ready map's camera, for example a target of 12.9, 77.6 at zoom 15
     * yields `PorterLocation(12.9, 77.6)` paired with 15f.
     */
    override fun mapIdle(): ComputationObservable<Pair<PorterLocation, Float>> {
        return binding.mapView.mapIdleStream
            .flatMapSingle {
                map.map { readyMap ->
                    val target = readyMap.cameraPosition.target
                    PorterLocation(target.latitude, target.longitude) to readyMap.cameraPosition.zoom
                }
            }
            .asComputationObservable()
    }

    /**
     * Nothing moves until subscribed; the camera then fits `bounds` with `padding` once the map
     * resolves, subscribing on the main thread, and the completable ends with no value.
     */
    override fun mapMoveToBounds(bounds: LatLngBounds): ComputationCompletable {
        return map
            .doOnSuccess { binding.mapView.moveCameraWithBounds(bounds, padding) }
            .subscribeOn(MainThreadSchedulers.mainThread())
            .ignoreElement()
            .asComputationCompletable()
    }

    /**
     * Same flow as the bounds move, but it jumps to the location without animation.
     */
    override fun mapMoveToLocation(location: PorterLocation): ComputationCompletable {
        return map
            .doOnSuccess { binding.mapView.moveToLocation(location, shouldAnimate = false) }
            .subscribeOn(MainThreadSchedulers.mainThread())
            .ignoreElement()
            .asComputationCompletable()
    }

    /**
     * Both stay null until something assigns a view model.
     */
    internal var lastViewModel: ReviewMapVM? = null
    internal var previousViewModel: ReviewMapVM? = null

    internal var pickupMarker: o_2? = null
    internal var waypointMarkers: List<o_2> = emptyList()
    internal var dropoffMarker: o_2? = null
    internal var visibleMarkers: List<o_2> = emptyList()

    internal var paddingJob: Job? = null

    internal var routePolylines: List<Polygon> = emptyList()

    /**
     * Suspends until the map is ready, then sets only a bottom padding, leaving the other sides at
     * 0.
     */
    suspend fun setMapBottomPadding() {
        map.await().setPadding(0, 0, 0, context.resources.getDimensionPixelSize(R.dimen.review_map_bottom_padding))
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The view must be inflated with a `BaseRibActivity` context or this cast throws.
        ribActivity = (context as BaseRibActivity)

        // The overlay's map event listener is set to the map view.
        binding.mapOverlay.toMapEventListener = binding.mapView
        map = binding.mapView.mapReady
        mapPolylineDrawer = RoutePolylineRenderer(context)

        // Launched rather than awaited so inflation does not block on map readiness.
        launch {
            setMapBottomPadding()
        }

        // Inflated with no parent, so these marker views stay detached from the hierarchy.
        pickupMarkerView = ribActivity.layoutInflater.inflate(R.layout.pickup_map_marker, null)
        dropoffMarkerView = ribActivity.layoutInflater.inflate(R.layout.dropoff_map_marker, null)
        waypointMapMarkerView = ribActivity.layoutInflater.inflate(R.layout.waypoint_map_marker, null)

        // Throws if the waypoint marker layout lacks `waypointNumberText`.
        waypointNumberText = waypointMapMarkerView.findViewById<TextView>(R.id.waypointNumberText)!!
    }

    /**
     * Combine-latest with the single map emission means no render happens before the map is ready,
     * and each later view model renders again against the same map; the subscription ends with the
     * given lifecycle scope.
     */
    override fun setVMStream(vmStream: RelayObservable<ReviewMapVM>, scopeProvider: LifecycleScopeProvider<ViewEvent>) {
        PairCombiner.combineLatestToPair(vmStream, map.toObservable())
            .observeOn(MainThreadSchedulers.mainThread())
            .to(ObservableScoper(scopeProvider))
            .subscribe { ReviewMapRenderer(this, 1)(it) }

        // Subscribing is what keeps lifecycle events flowing to the map view, for as long as the
        // scope lasts.
        binding.mapView.forwardActivityLifeCycleEvents()
            .to(ObservableScoper(scopeProvider))
            .subscribe()
    }
}
