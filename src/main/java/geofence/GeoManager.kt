/*
 * Forwards geofence calls to a handler loaded by reflection, so the core runs with or without the
 * geofence module. The handler is created once, when the object first initializes. If loading
 * fails, every method does nothing and getModuleInfo returns an empty list.
 */
package geofence

import android.content.Context
import com.moengage.core.internal.model.ModuleInfo
import logging.Logger2
import sdk.core.InstanceContext

object GeoManager {

    private val geofenceHandler: GeofenceHandler? = try {
        // newInstance needs a public no-arg constructor. Any exception, including a failed cast to
        // GeofenceHandler, is logged and leaves the handler null.
        Class.forName("com.moengage.geofence.internal.GeofenceHandlerImpl").newInstance() as GeofenceHandler
    } catch (e: Exception) {
        Logger2.print(3) { "Core_GeoManager loadHandler() :  Geofence module not found." }
        null
    }

    internal fun clearData(context: Context, sdkInstance: InstanceContext) {
        geofenceHandler?.clearData(context, sdkInstance)
    }

    internal fun getModuleInfo(): List<ModuleInfo> {
        return geofenceHandler?.getModuleInfo() ?: emptyList()
    }

    internal fun onAppOpen(context: Context, sdkInstance: InstanceContext) {
        geofenceHandler?.onAppOpen(context, sdkInstance)
    }

    internal fun removeGeoFences(context: Context, sdkInstance: InstanceContext) {
        geofenceHandler?.removeGeoFences(context, sdkInstance)
    }

    internal fun stopGeofenceMonitoring(context: Context, sdkInstance: InstanceContext) {
        geofenceHandler?.stopGeofenceMonitoring(context, sdkInstance)
    }
}
