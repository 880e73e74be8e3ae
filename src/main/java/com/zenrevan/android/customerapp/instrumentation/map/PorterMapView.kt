/*
 * A Google MapView that is also the overlay's gesture target. Scaling moves the camera around its
 * on-screen target, a double tap animates one zoom level in, and a touch release re-enables the
 * scrolling that scaling turned off. getMapAsync sets up the map (location layer, built-in
 * gestures, listeners, style) before handing it to the caller. It also stores the map in
 * googleMap, without which every camera method does nothing. Camera state leaves through subjects
 * exposed as streams of move reasons, idle locations and user gestures. Detaching from the window
 * destroys the map.
 */
package com.zenrevan.android.customerapp.instrumentation.map

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import app.base.activity.BaseRibActivity
import app.di.AnalyticsComponentBuilders
import app.mapconfig.MapJsonConfigHolder
import app.rx.callable.ComputationObservable
import app.rx.callable.asComputationObservable
import app.threading.MainThreadSchedulers
import app.ui.res.newMutableSharedFlow
import app.ui.text.layoutDrawn
import app.ui.text.porterApplication
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.zenrevan.android.customerapp.R
import com.zenrevan.android.customerapp.model.PorterLocation
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import `in`.porter.customerapp.shared.loggedin.booking.home.map.entities.MapJsonConfig
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.rx2.asObservable
import map.AnimationType
import map.CameraIdleListener
import map.MapFinishListener
import map.MapGestureHandler
import map.MapSubscriber
import map.MapViewAnalytics
import com.jakewharton.rxrelay2.BehaviorRelay as ValueRelay
import io.reactivex.subjects.BehaviorSubject as ValueSubject

@StabilityInferred(parameters = 0)
class PorterMapView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet,
  defStyle: Int = DEFAULT_STYLE_ATTR
) : MapView(
  context,
  attrs,
  defStyle
), MapGestureHandler {

  /**
   * Filled by the component injection in init; the repo picks the style and analytics records
   * destroy failures.
   */
  lateinit var mapJsonConfigRepo: MapJsonConfigHolder
  lateinit var analytics: MapViewAnalytics
  @JvmField internal var googleMap: GoogleMap? = null
  /**
   * When false, moveCameraWithBounds and moveToLocation jump the camera instead of animating it.
   */
  @JvmField internal var canAnimate: Boolean = false
  @JvmField internal val zoomSubject: ValueRelay<Float> = ValueRelay.create()
  internal val moveReasonSubject: ValueSubject<AnimationType> = ValueSubject.create()
  @JvmField internal val latLngSubject: ValueSubject<LatLng> = ValueSubject.create()
  /**
   * Written with tryEmit, which never suspends, so whether a value is kept depends on the flow's
   * buffer.
   */
  private val userGestureFlow: MutableSharedFlow<Unit> = newMutableSharedFlow()
  /**
   * Once true, lifecycle forwarding stops calling onStart.
   */
  internal var isDetached = false

  private fun setScrollEnabled(scrollEnabled: Boolean) {
    googleMap?.uiSettings?.isScrollGesturesEnabled = scrollEnabled
  }

  // Publishes the current zoom and camera target to the map streams
  @JvmName("handleMapStream")
  internal fun handleMapStream() {
    googleMap?.let { gMap ->
      zoomSubject.accept(gMap.cameraPosition.zoom)
      latLngSubject.onNext(gMap.cameraPosition.target)
    }
  }

  override fun doScale(scaleFactor: Float) {
    // Scrolling stays off from the first scale step until enableScrolling runs on touch release.
    setScrollEnabled(false)
    this.googleMap?.let { gMap ->
      userGestureFlow.tryEmit(Unit)
      val wayPoint = gMap.projection?.toScreenLocation(gMap.cameraPosition.target)
      if (wayPoint != null) {
        // The step is one fifth of the zoom the factor implies. At zoom 15 with factor 1.1, (16.5
        // - 15) / 5 = 0.3 levels in, and with factor 0.9 it is 0.3 out, centred on the screen
        // point of the camera target.
        val cameraUpdate =
          CameraUpdateFactory.zoomBy((scaleFactor * gMap.cameraPosition.zoom - gMap.cameraPosition.zoom) / 5, wayPoint)
        cameraUpdate?.let {
          gMap.moveCamera(it)
        }
      }
    }
  }

  override fun doZoom() {
    userGestureFlow.tryEmit(Unit)
    // A 400 ms animation with no callback; unlike doScale, this leaves scrolling unchanged.
    this.googleMap?.animateCamera(CameraUpdateFactory.zoomIn(), 400, null)
  }

  override fun enableScrolling() {
    setScrollEnabled(true)
  }

  override fun onOverlayTouch(ev: MotionEvent) {
    // The overlay's raw events reach MapView's normal dispatch, where the enabled scroll gestures
    // handle panning.
    super.dispatchTouchEvent(ev)
  }

  // region inject analytics
  init {
    (context.porterApplication().porterMapViewComponent as AnalyticsComponentBuilders.AnalyticsComponent).inject(this)
  }
  // endregion

  fun forwardActivityLifeCycleEvents(): Observable<Unit> {
    // The context must be a BaseRibActivity, or the cast throws. Each lifecycle event seen while
    // attached calls onStart on the main thread and emits Unit.
    return (context as BaseRibActivity).lifeCycleEvents.asObservable()
        .filter { !isDetached }
        .observeOn(MainThreadSchedulers.mainThread())
        .map { this.onStart() }
  }

  /**
   * Reads 0 before the map is ready, which passes MapOverlayView's zoom cap.
   */
  override fun getCurrentZoom(): Float = this.googleMap?.cameraPosition?.zoom ?: 0f

  // region map methods
  override fun getMapAsync(mapReadyCallback: OnMapReadyCallback) {
    super.getMapAsync {
      // The caller's callback runs only after setup, so googleMap is already set when it sees the
      // map.
      configureGoogleMap(mapReadyCallback, it)
    }
  }

  private fun configureGoogleMap(
    mapReadyCallback: OnMapReadyCallback,
    it: GoogleMap
  ) {
    googleMap = it
    // The location layer is shown only when both fine and coarse location are granted.
    it.isMyLocationEnabled = ContextCompat.checkSelfPermission(
      context,
      Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED
        &&
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    it.uiSettings.apply {
      isMyLocationButtonEnabled = false
      isRotateGesturesEnabled = false
      isTiltGesturesEnabled = false
      // Built-in zoom is off; pinch and double tap come from the overlay through doScale and
      // doZoom.
      isZoomGesturesEnabled = false
    }

    it.setOnCameraMoveStartedListener(MapSubscriber(this))
    it.setOnCameraIdleListener(CameraIdleListener(this))
    it.setMapStyle(
      MapStyleOptions.loadRawResourceStyle(
            context,
            getMapJson()
        )
    )
    mapReadyCallback.onMapReady(it)
  }

  val mapMoveStream: ComputationObservable<AnimationType> =
    moveReasonSubject.asComputationObservable()

  /**
   * Camera targets become PorterLocations, and consecutive repeats are dropped.
   */
  val mapIdleStream: ComputationObservable<PorterLocation> =
    latLngSubject
        .map {
          PorterLocation(
            it.latitude,
            it.longitude
          )
        }
        .distinctUntilChanged()
        .asComputationObservable()

  val mapMovedViaGestureStream : SharedFlow<Unit> = userGestureFlow.asSharedFlow()



  /**
   * Each read builds a new Single, so cache shares only within that instance. It emits the map
   * once MapSubscriber has delivered it and layout has been drawn.
   */
  val mapReady: Single<GoogleMap>
    get() = Single.create(MapSubscriber(this))
      .subscribeOn(MainThreadSchedulers.mainThread())
      .zipWith(
        layoutDrawn(),
        { map, _ -> map }
      ).cache()



  @JvmOverloads fun moveCameraWithBounds(
    bounds: LatLngBounds,
    padding: Int = 0,
    shouldAnimate: Boolean = true
  ) {
    googleMap?.let {
      val cameraUpdate = CameraUpdateFactory.newLatLngBounds(
        bounds,
        padding
      )
      // Animates only when both canAnimate and the caller allow it; otherwise the camera jumps.
      if (canAnimate && shouldAnimate) {
        it.animateCamera(cameraUpdate, null)
      } else it.moveCamera(cameraUpdate)
    }
  }

  @JvmOverloads fun moveToLocation(
    location: PorterLocation,
    shouldAnimate: Boolean = true
  ) {
    // The reason is published even when googleMap is null and the camera does not move.
    moveReasonSubject.onNext(AnimationType.OTHER)
    googleMap?.let {
      // Always targets MAX_ZOOM (18), whatever the current zoom.
      val cameraUpdate = CameraUpdateFactory.newCameraPosition(
        CameraPosition.Builder()
            .target(LatLng(location.lat, location.lng))
            .zoom(MAX_ZOOM)
            .build()
      )
      if (canAnimate && shouldAnimate) {
        // Only the animated path gets MapFinishListener; the instant move has no completion
        // callback.
        it.animateCamera(cameraUpdate, MapFinishListener(this))
      } else {
        it.moveCamera(cameraUpdate)
      }
    }
  }
  // endregion

  override fun onDetachedFromWindow() {
    // isDetached is set before onDestroy, so forwarding stops even if it throws. Any failure goes
    // to analytics, and super still runs.
    try {
      isDetached = true
      onDestroy()
    } catch (ignored: Exception) {
      analytics.trackOnDestroyFailure(ignored)
    }
    super.onDetachedFromWindow()
  }

  companion object {
    const val DEFAULT_STYLE_ATTR = 0
    private const val MAX_ZOOM = 18f
  }

  private fun getMapJson() = when (mapJsonConfigRepo.getMapJsonConfig()) {
    MapJsonConfig.V1 -> R.raw.map_style_v1
    MapJsonConfig.V2 -> R.raw.map_style_v2
  }
}
