/*
 * Single shared entry point that forwards inbox work to a handler created by reflection when the
 * object is first initialised. If that class cannot be loaded or cast, a message is logged and
 * handler stays null. After that, clearData and onDatabaseMigration do nothing and moduleInfo is
 * empty.
 */
package app.inbox

import android.content.Context
import com.moengage.core.internal.model.ModuleInfo
import logging.Logger2
import sdk.core.InstanceContext
import database.DbAdapter

object InboxManager {
    // The inbox module is optional; its handler is only available when the module is on the classpath.
    private val handler: InboxHandler?

    init {
        // Catching Throwable also covers a failed cast and linkage errors, not only a missing
        // class, so any of them falls back to null.
        handler = try {
            Class.forName("com.moengage.inbox.core.internal.InboxHandlerImpl").newInstance() as InboxHandler
        } catch (th: Throwable) {
            Logger2.print(message = MissingInboxHandlerMessage.instance)
            null
        }
    }

    internal fun clearData(context: Context, sdkInstance: InstanceContext) {
        handler?.clearData(context = context, sdkInstance = sdkInstance)
    }

    /**
     * Recomputed on each read and returns an empty list when there is no handler.
     */
    internal val moduleInfo: List<ModuleInfo>
        get() = handler?.getModuleInfo() ?: emptyList()

    internal fun onDatabaseMigration(
        context: Context,
        unencryptedSdkInstance: InstanceContext,
        encryptedSdkInstance: InstanceContext,
        unencryptedDbAdapter: DbAdapter,
        encryptedDbAdapter: DbAdapter
    ) {
        handler?.onDatabaseMigration(
            context = context,
            unencryptedSdkInstance = unencryptedSdkInstance,
            encryptedSdkInstance = encryptedSdkInstance,
            unencryptedDbAdapter = unencryptedDbAdapter,
            encryptedDbAdapter = encryptedDbAdapter
        )
    }
}
