/*
 * Forwards lifecycle calls to an optional handler that is loaded by reflection once, when the
 * object is first initialised. If loading fails, the handler stays null. Every forwarding method
 * then does nothing, and getModuleInfo returns an empty list.
 */
package pelrotro

import android.content.Context
import androidx.annotation.WorkerThread
import com.moengage.core.internal.model.ModuleInfo
import com.moengage.core.internal.push.pushamp.PushAmpHandler
import logging.Logger
import sdk.core.InstanceContext as SdkInstance

object PelroTroManager {
    private val handler: PushAmpHandler?

    init {
        // The Push Amp module is optional and only used when its implementation is on the classpath.
        handler = try {
            val clazz =
                Class.forName("com.moengage.pelrotro.internal.PelroTroHandlerImpl")
            // A missing class, a failed construction or a failed cast all land in the catch below.
            clazz.newInstance() as PushAmpHandler
        } catch (throwable: Throwable) {
            Logger.print(3, message = LoadHandlerError)
            null
        }
    }

    /**
     * Marked to be called only from a worker thread.
     */
    @WorkerThread
    internal fun clearData(context: Context, sdkInstance: SdkInstance) {
        handler?.clearData(context, sdkInstance)
    }

    internal fun getModuleInfo(): List<ModuleInfo> {
        return handler?.getModuleInfo() ?: emptyList()
    }

    internal fun initialiseModule(context: Context) {
        handler?.initialise(context)
    }

    internal fun onAppOpen(context: Context, sdkInstance: SdkInstance) {
        handler?.onAppOpen(context, sdkInstance)
    }

    internal fun onLogout(context: Context, sdkInstance: SdkInstance) {
        handler?.onLogout(context, sdkInstance)
    }
}
