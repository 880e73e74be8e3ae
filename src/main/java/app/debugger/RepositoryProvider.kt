/*
 * Caches one DelegatingDebuggerRepository per SDK instance id, each wrapping a
 * DebuggerLogController2 built from the context and instance of the first call for that id; later
 * calls with the same id reuse it and ignore their context.
 */
package app.debugger

import android.content.Context
import java.util.concurrent.ConcurrentHashMap
import app.debugger2.DebuggerLogController2
import debugger.repository.DelegatingDebuggerRepository
import sdk.core.InstanceContext

internal object RepositoryProvider {

    private val repositories: MutableMap<String, DelegatingDebuggerRepository> = ConcurrentHashMap()

    internal fun getRepositoryForInstance(
        context: Context,
        sdkInstance: InstanceContext
    ): DelegatingDebuggerRepository {
        // A hit on the concurrent map skips the lock, and only a miss synchronizes, so callers
        // that race on one id get the same repository.
        return repositories[sdkInstance.instanceMeta.instanceId] ?: synchronized(repositories) {
            // Looked up again under the lock; the result is always stored back for this instance id
            (repositories[sdkInstance.instanceMeta.instanceId] ?: DelegatingDebuggerRepository(
                DebuggerLogController2(
                    context,
                    sdkInstance
                )
            ))
                .apply { repositories[sdkInstance.instanceMeta.instanceId] = this }
        }
    }
}
