/*
 * Forwards lifecycle, data-clearing, database-migration and event-trigger calls to an optional RTT
 * handler that is created once, when this object is first used. When loading fails, each forwarder
 * does nothing and getModuleInfo yields an empty list, so callers never have to check for the
 * module themselves.
 */
package rtt

import android.content.Context
import androidx.annotation.RestrictTo
import androidx.annotation.WorkerThread
import com.moengage.core.internal.model.Event
import com.moengage.core.internal.model.ModuleInfo
import database.DbAdapter
import logging.Logger
import sdk.core.InstanceContext as SdkInstance

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal object RttModuleBridge {

    // The RTT module is optional; its handler is loaded reflectively and stays null when absent.
    private val handler: RttHandler? = try {
        // Needs a no-argument constructor; a missing class and a failed cast both end up in the
        // catch below.
        Class.forName("com.moengage.rtt.internal.RttHandleImpl").newInstance() as RttHandler
    } catch (error: Throwable) {
        // The message is passed as a function object rather than as a built string.
        Logger.print(3, message = RttNotFoundMessage)
        null
    }

    internal fun initialiseModule(context: Context) {
        handler?.initialiseModule(context)
    }

    internal fun getModuleInfo(): List<ModuleInfo> {
        return handler?.getModuleInfo() ?: emptyList()
    }

    internal fun onAppOpen(context: Context, sdkInstance: SdkInstance) {
        handler?.onAppOpen(context, sdkInstance)
    }

    internal fun onLogout(context: Context, sdkInstance: SdkInstance) {
        handler?.onLogout(context, sdkInstance)
    }

    @WorkerThread
    internal fun clearData(context: Context, sdkInstance: SdkInstance) {
        handler?.clearData(context, sdkInstance)
    }

    internal fun onDatabaseMigration(
        context: Context,
        unencryptedSdkInstance: SdkInstance,
        encryptedSdkInstance: SdkInstance,
        unencryptedDbAdapter: DbAdapter,
        encryptedDbAdapter: DbAdapter
    ) {
        handler?.onDatabaseMigration(
            context,
            unencryptedSdkInstance,
            encryptedSdkInstance,
            unencryptedDbAdapter,
            encryptedDbAdapter
        )
    }

    /**
     * The handler takes event before sdkInstance, unlike the parameter order of this method.
     */
    fun showTriggerIfPossible(context: Context, sdkInstance: SdkInstance, event: Event) {
        handler?.showTrigger(context, event, sdkInstance)
    }
}
