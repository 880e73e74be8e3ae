package com.zenrevan.android.customerapp

import android.os.Handler
import android.os.Looper
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzi
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.zzd
import com.google.android.gms.maps.internal.zzp
import com.google.android.gms.maps.internal.zzv
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import java.lang.reflect.Proxy
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowViewGroup

/**
 * The Google Maps SDK as the device runs it: the map itself lives in Play services, which Robolectric does not have, so
 * a MapView's map never becomes ready there. Here each MapView's map is ready once asked for (on the main looper, as
 * the SDK answers): it keeps its camera, moves it on camera updates and tells the camera listeners (move started,
 * then idle, a drag's half a second later); markers, shapes and settings are taken and not drawn. [drag] pans the map as a user's finger would.
 * A test class that needs maps ready names this shadow in its @Config.
 */
@Implements(MapView::class)
class MapsOnDevice : ShadowViewGroup() {
    @RealObject private lateinit var view: MapView
    private var camera = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)
    private var idleListener: zzp? = null
    private var moveStartedListener: zzv? = null

    private val map: GoogleMap by lazy {
        GoogleMap(proxy(IGoogleMapDelegate::class.java) { name, args ->
            when (name) {
                "getCameraPosition" -> camera
                "moveCamera", "animateCamera", "animateCameraWithCallback", "animateCameraWithDurationAndCallback" -> {
                    move(ObjectWrapper.unwrap<Any>(args!![0] as IObjectWrapper), GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION)
                    (args.last() as? zzd)?.zzb()
                    Unit
                }
                "setOnCameraIdleListener" -> { idleListener = args!![0] as zzp?; Unit }
                "setOnCameraMoveStartedListener" -> { moveStartedListener = args!![0] as zzv?; Unit }
                else -> NO_ANSWER
            }
        })
    }

    @Implementation
    fun getMapAsync(callback: OnMapReadyCallback) {
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate::class.java) { name, args ->
            ObjectWrapper.wrap<Any>(when (name) {
                "newCameraPosition", "newLatLng" -> args!![0]!!
                "newLatLngZoom" -> CameraPosition(args!![0] as LatLng, args[1] as Float, 0f, 0f)
                "zoomIn" -> CameraPosition(camera.target, camera.zoom + 1, camera.tilt, camera.bearing)
                "newLatLngBounds", "newLatLngBoundsWithSize" -> (args!![0] as LatLngBounds).center
                else -> camera
            })
        })
        BitmapDescriptorFactory.zza(proxy(zzi::class.java) { _, _ -> NO_ANSWER })
        Handler(Looper.getMainLooper()).post { callback.onMapReady(map) }
    }

    private fun move(to: Any, reason: Int) {
        fun arrive() {
            camera = when (to) {
                is CameraPosition -> to
                is LatLng -> CameraPosition(to, camera.zoom, camera.tilt, camera.bearing)
                else -> camera
            }
        }
        val gesture = reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE
        if (!gesture) arrive()
        moveStartedListener?.zzb(reason)
        // A finger's drag lasts a while: the map follows it to where it lifts (past any camera move the app makes
        // as the drag starts) and goes idle well after the move started.
        Handler(Looper.getMainLooper()).postDelayed({ if (gesture) arrive(); idleListener?.zzb() }, if (gesture) 500L else 0L)
    }

    companion object {
        private val NO_ANSWER = Any()

        /** Pans [view]'s map to [to] with a finger, as a user drags the map under a pin. */
        fun drag(view: MapView, to: LatLng) =
            Shadow.extract<MapsOnDevice>(view).move(to, GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE)

        /** An SDK object of [type] that answers with [answer], or else with a plain value: nothing drawn, nothing set. */
        @Suppress("UNCHECKED_CAST")
        private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>?) -> Any?): T =
            Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { self, method, args ->
                when (method.name) {
                    "equals" -> self === args!![0]
                    "hashCode" -> System.identityHashCode(self)
                    "toString" -> type.simpleName
                    else -> answer(method.name, args).takeIf { it !== NO_ANSWER } ?: when (method.returnType) {
                        Boolean::class.javaPrimitiveType -> false
                        Int::class.javaPrimitiveType -> 0
                        Float::class.javaPrimitiveType -> 0f
                        Double::class.javaPrimitiveType -> 0.0
                        Long::class.javaPrimitiveType -> 0L
                        else -> method.returnType.takeIf { it.isInterface }?.let { proxy(it) { _, _ -> NO_ANSWER } }
                    }
                }
            } as T
    }
}
