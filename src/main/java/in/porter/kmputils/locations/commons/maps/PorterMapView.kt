/*
 * Wraps a Google MapView so callers can drive its lifecycle from a flow of lifecycle events, get
 * the map as a flow once it is ready and the view has been laid out, and receive the camera target
 * each time the camera settles. The overridden getMapAsync stores and configures every map before
 * handing it out. configureMap installs the idle listener that feeds cameraTargetFlow, which
 * idleStream turns into de-duplicated PorterLatLong values. moveToLocation animates only after the
 * camera has gone idle at least once; before that it jumps.
 */
package `in`.porter.kmputils.locations.commons.maps

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.util.AttributeSet
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import app.ui.res.newMutableSharedFlow
import `in`.porter.kmputils.commons.entities.PorterLatLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import lifecycle.LifecycleEvent
import io.reactivex.subjects.BehaviorSubject

/**
 * The lint check is suppressed because configureMap sets isMyLocationEnabled, which it sets to
 * true only when both location permissions are granted.
 */
@SuppressLint("MissingPermission")
class PorterMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyle: Int = 0,
) : MapView(context, attrs, defStyle) {

    /**
     * Written only by emitCameraTarget, through tryEmit, after an animation ends or the camera
     * goes idle.
     */
    private val cameraTargetFlow = newMutableSharedFlow<LatLng>()
    /**
     * An animation that finishes at a target and the idle callback that follows at the same target
     * produce one value, not two.
     */
    private val idleStream: Flow<PorterLatLong> =
        cameraTargetFlow
            .asSharedFlow()
            .map { latLong ->
                PorterLatLong(latLong.latitude, latLong.longitude)
            }
            .distinctUntilChanged()
    /**
     * BehaviorSubject replays its latest value, so a mapReady collected after layout still gets
     * true.
     */
    private val layoutSubject = BehaviorSubject.create<Boolean>()
    private var googleMap: GoogleMap? = null
    /**
     * Stays false until the first idle callback, so early moveToLocation calls never animate.
     */
    private var cameraIdle: Boolean = false

    init {
        registerLayoutListener()
    }

    // Emits the map once it is ready and the view has been laid out.
    val mapReady: Flow<GoogleMap>
        get() {
            // Each read of mapReady builds a new flow and issues a new getMapAsync request.
            val mapFlow = createMapFlow()
            // combine emits only after both the map and the layout signal have arrived; layout
            // fires once because its listener removes itself.
            return mapFlow.combine(layoutSubject.asFlow()) { map, _ ->
                map
            }
        }

    val mapIdleStream: Flow<PorterLatLong>
        get() {
            return idleStream
        }

    override fun onDetachedFromWindow() {
        // Destroys the map on detach, with any exception swallowed, before the view is torn down.
        destroySafely()
        super.onDetachedFromWindow()
    }

    override fun getMapAsync(mapReadyCallback: OnMapReadyCallback) {
        // Stores the map before the caller's callback runs, so moveToLocation and emitCameraTarget
        // can use it from then on.
        super.getMapAsync {
            googleMap = it
            configureMap(it)
            mapReadyCallback.onMapReady(it)
        }
    }

    fun forwardActivityLifecycleEvent(
        coroutineScope: CoroutineScope,
        lifeCycleEventStream: Flow<LifecycleEvent>,
    ) {
        coroutineScope.launch {
            // Collection runs until coroutineScope is cancelled; each event maps to one MapView
            // lifecycle call.
            lifeCycleEventStream.collect { event ->
                dispatchLifecycleEvent(event)
            }
        }
    }

    private fun destroySafely() {
        try {
            onDestroy()
        } catch (e: Exception) {
        }
    }

    private fun createMapFlow(): Flow<GoogleMap> {
        val locationManagerFlow = newMutableSharedFlow<GoogleMap>()
        // Goes through the overridden getMapAsync, so the emitted map is already stored and
        // configured.
        getMapAsync { locationManagerFlow.tryEmit(it) }
        return locationManagerFlow.asSharedFlow()
    }

    private fun registerLayoutListener() {
        getViewTreeObserver()
            .addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Self-removal limits the layout signal to the first layout pass.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    layoutSubject.onNext(true)
                }
            })
    }

    fun moveToLocation(
        latitude: Double,
        longitude: Double,
        animate: Boolean = true,
    ) {
        val currentLocation = LatLng(latitude, longitude)
        // The zoom is always 18, whatever the current zoom is.
        val cameraPosition =
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.Builder()
                    .target(currentLocation)
                    .zoom(18f)
                    .build(),
            )
        // Does nothing if the map is not ready yet.
        googleMap?.let { map ->
            if (cameraIdle && animate) {
                map.animateCameraAndNotify(cameraPosition)
            } else {
                // For example, animate=true before the first idle callback still takes this branch
                // and jumps.
                map.moveCamera(cameraPosition)
            }
        }
    }

    private fun GoogleMap.animateCameraAndNotify(cameraUpdate: CameraUpdate) {
        animateCamera(
            cameraUpdate,
            object : GoogleMap.CancelableCallback {
                // A cancelled animation also reports the camera target, so the stream shows where
                // the camera stopped.
                override fun onCancel() {
                    emitCameraTarget()
                }

                override fun onFinish() {
                    emitCameraTarget()
                }
            },
        )
    }

    private fun emitCameraTarget() {
        googleMap?.let { map ->
            val cameraTarget = map.cameraPosition.target
            cameraTargetFlow.tryEmit(cameraTarget)
        }
    }

    private fun configureMap(googleMap: GoogleMap) {
        googleMap.isMyLocationEnabled = hasLocationPermission()
        googleMap.uiSettings.apply {
            isMyLocationButtonEnabled = true
            isRotateGesturesEnabled = false
            isTiltGesturesEnabled = false
            isZoomGesturesEnabled = true
            isScrollGesturesEnabled = true
        }
        // Every idle event reports the target and enables animation.
        googleMap.setOnCameraIdleListener { markCameraIdle() }
    }

    private fun markCameraIdle() {
        emitCameraTarget()
        cameraIdle = true
    }

    private fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION,
        ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            ) == PackageManager.PERMISSION_GRANTED
    }

    private fun dispatchLifecycleEvent(event: LifecycleEvent) {
        when (event) {
            is LifecycleEvent.CreateEvent -> onCreate(event.savedInstanceState)
            is LifecycleEvent.StartEvent -> onStart()
            is LifecycleEvent.ResumeEvent -> onResume()
            is LifecycleEvent.PauseEvent -> onPause()
            is LifecycleEvent.StopEvent -> onStop()
            is LifecycleEvent.DestroyEvent -> onDestroy()
            is LifecycleEvent.SaveStateEvent -> event.outState?.let { onSaveInstanceState(it) }
            is LifecycleEvent.LowMemoryEvent -> onLowMemory()
        }
    }

    companion object
}
