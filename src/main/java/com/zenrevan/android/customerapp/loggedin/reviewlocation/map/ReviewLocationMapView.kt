/*
 * Shows pickup, waypoint and drop-off markers and a straight route between them on an embedded
 * map, and moves the camera to fit given locations. onFinishInflate must run first: it inflates
 * the marker layouts once, links the overlay to the map view and stores a Single that yields the
 * map. render, moveMapToBounds and the padding setup each await that Single in a coroutine on a
 * main-thread scope. cancelJobs cancels that scope, which stops pending work and makes later
 * launches start already cancelled.
 */
package com.zenrevan.android.customerapp.loggedin.reviewlocation.map

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.m4b.maps.GoogleMap
import com.google.android.m4b.maps.model.BitmapDescriptorFactory
import com.google.android.m4b.maps.model.LatLng
import com.google.android.m4b.maps.model.LatLngBounds
import com.google.android.m4b.maps.model.MarkerOptions
import com.google.android.m4b.maps.model.Polyline
import com.google.android.m4b.maps.model.PolylineOptions
import com.zenrevan.android.customerapp.R
import app.base.activity.BaseRibActivity
import com.zenrevan.android.customerapp.instrumentation.map.MapOverlayView
import com.zenrevan.android.customerapp.instrumentation.map.PorterMapView
import com.zenrevan.android.customerapp.util.rx.asTask
import com.zenrevan.android.customerapp.util.rx.layoutDrawnObservable

import `in`.porter.customerapp.shared.loggedin.reviewlocation.map.model.MarkerModel
import `in`.porter.customerapp.shared.loggedin.reviewlocation.map.model.ReviewLocationViewModel
import `in`.porter.customerapp.shared.model.PorterLocation

import io.reactivex.Single

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await

import kotlin.coroutines.CoroutineContext

class ReviewLocationMapView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle),
  ErrorHeaderContract.MapViewListener,
  CoroutineScope {
  private val scope = CoroutineScope(Dispatchers.Main)
  override val coroutineContext: CoroutineContext
    get() = scope.coroutineContext

  private lateinit var map: Single<GoogleMap>
  private lateinit var pickUpMarkerView: View
  private lateinit var dropOffMarkerView: View
  private lateinit var waypointMapMarkerView: View
  private lateinit var waypointNumberText: TextView
  private lateinit var activity: Activity
  private var routePolyline: Polyline? = null

  override fun onFinishInflate() {
    super.onFinishInflate()
    // The cast fails with ClassCastException unless the view is inflated with a BaseRibActivity
    // context.
    activity = context as BaseRibActivity
    pickUpMarkerView = activity.layoutInflater.inflate(R.layout.pickup_map_marker, null)
    dropOffMarkerView = activity.layoutInflater.inflate(R.layout.dropoff_map_marker, null)
    waypointMapMarkerView = activity.layoutInflater.inflate(R.layout.waypoint_map_marker, null)
    waypointNumberText = waypointMapMarkerView.findViewById(R.id.waypointNumberText)
    findViewById<MapOverlayView>(R.id.mapOverlay)
        .setToMapEventListener(findViewById<PorterMapView>(R.id.mapView))
    map = findViewById<PorterMapView>(R.id.mapView).asTask()
    // Keeps forwarding the activity lifecycle events to the map view while this scope is alive
    launch {
      // ignoreElements().await() suspends until the lifecycle stream completes or errors, so this
      // coroutine stays alive until then or until the scope is cancelled.
      findViewById<PorterMapView>(R.id.mapView).forwardActivityLifecycleEvents().ignoreElements().await()
    }
    launch {
      setMapBottomPadding()
    }
  }

  private suspend fun setMapBottomPadding() {
    // The padding is applied only once the map is available; before that the coroutine just waits.
    map.await()
      .setPadding(
          0, 0, 0,
          resources.getDimensionPixelSize(R.dimen.map_bottom_padding))
  }

  override fun render(vm: ReviewLocationViewModel) {
    // An empty list returns early, so markers and the route from an earlier render stay on the
    // map.
    if (vm.markers.isEmpty()) return

    launch {
      val map = this@ReviewLocationMapView.map.await()
      map.b()
      // Markers are added before the route polyline, and both use the same map instance awaited
      // above.
      addMarkerOverlays(vm.markers, map)
      drawRoute(vm.markers, map)
    }
  }

  private fun addMarkerOverlays(
    markers: List<MarkerModel>,
    map: GoogleMap
  ) {
    markers
        .map {
          createMarkerOptions(it)
        }
        .forEach {
          map.addMarker(it)
        }
  }

  private fun createMarkerOptions(it: MarkerModel): MarkerOptions =
    MarkerOptions()
        .position(LatLng(it.location.lat, it.location.lng))
        .icon(BitmapDescriptorFactory.fromBitmap(markerBitmap(it)))

  private fun markerBitmap(it: MarkerModel): Bitmap {
    val inflatedView = when (it) {
      is MarkerModel.PickUp -> {
        pickUpMarkerView
      }

      is MarkerModel.Waypoint -> {
        // The waypoint layout is one shared view, so its number must be set just before it is
        // drawn to a bitmap; the bitmap captures it, so the next waypoint can reuse the view.
        waypointNumberText.text = it.number
        waypointMapMarkerView
      }

      is MarkerModel.DropOff -> {
        dropOffMarkerView
      }
    }
    return inflatedView.viewToBitmap()
  }

  // Renders a detached view at its unconstrained size
  private fun View.viewToBitmap(): Bitmap {
    // Measuring with UNSPECIFIED lets the view take its natural wrap size, since it has no parent
    // to constrain it.
    this.measure(
        View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    // createBitmap throws if the measured width or height is zero, so each marker layout needs a
    // non-empty size.
    val bitmap = Bitmap.createBitmap(this.measuredWidth, this.measuredHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // A detached view is never laid out by a parent, so layout is needed before draw, or the
    // children draw at the wrong positions.
    this.layout(0, 0, this.measuredWidth, this.measuredHeight)
    this.draw(canvas)
    return bitmap
  }

  private fun drawRoute(
    markers: List<MarkerModel>,
    map: GoogleMap
  ) {
    // The stored polyline from the previous render is handled here before a new one is added and
    // replaces the reference.
    routePolyline?.a()

    // Points follow marker order, so pickup, waypoint 1 and drop-off give a line with two segments
    // in that sequence.
    val points = markers.map { it.location }.map { LatLng(it.lat, it.lng) }

    val options = PolylineOptions().apply {
      width(6f)
      color(ContextCompat.getColor(context, R.color.v2_blue_primary))
      // Non-geodesic means each segment is drawn straight on the map projection rather than along
      // the earth's curve.
      geodesic(false)
      points.forEach { add(it) }
    }

    routePolyline = map.addPolyline(options)
  }

  override fun moveMapToBounds(locations: List<PorterLocation>) {
    launch {
      // Waiting for the map first makes sure the map view is ready before the camera is moved.
      map.await()
      val mapView = findViewById<PorterMapView>(R.id.mapView)
      // The final false argument is passed unchanged to moveToBounds, together with padding taken
      // from the map_bounds_padding dimension.
      mapView.moveToBounds(
          getLatLngBounds(locations),
          getPadding(),
          false)
    }
  }

  override fun layoutHeights(): Flow<Int> =
    layoutDrawnObservable()
        .map { it.height }
        .asFlow()

  private fun getLatLngBounds(locations: List<PorterLocation>): LatLngBounds {
    val boundsBuilder = LatLngBounds.Builder()
    locations.forEach { location ->
      boundsBuilder.include(LatLng(location.lat, location.lng))
    }
    return boundsBuilder.build()
  }

  private fun getPadding(): Int {
    return resources.getDimensionPixelSize(R.dimen.map_bounds_padding)
  }

  override fun cancelJobs() {
    // This cancels the scope's Job, ending every running coroutine in it, including the lifecycle
    // forwarding.
    cancel()
  }
}
