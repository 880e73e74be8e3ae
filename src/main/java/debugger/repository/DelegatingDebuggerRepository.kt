/*
 * Implements DebuggerLogController by forwarding every call unchanged to the wrapped
 * localRepository, with no caching, checks or transformation. Results and exceptions come straight
 * from the wrapped controller.
 */
package debugger.repository

import app.debugger2.DebuggerLogController
import com.moengage.core.internal.model.logging.DebuggerLogConfig

/**
 * The wrapped controller holds all state; this class keeps nothing of its own.
 */
class DelegatingDebuggerRepository(private val localRepository: DebuggerLogController) :
    DebuggerLogController {
    override fun disableDebuggerLogs() {
        localRepository.disableDebuggerLogs()
    }

    override fun enableDebuggerLogs() {
        localRepository.enableDebuggerLogs()
    }

    override fun getCurrentUserId(): String {
        return localRepository.getCurrentUserId()
    }

    override fun getDebuggerLogConfig(): DebuggerLogConfig {
        return localRepository.getDebuggerLogConfig()
    }

    /**
     * The nullable result passes through as is, while getCurrentUserId returns a non-null string.
     */
    override fun getUserUniqueId(): String? {
        return localRepository.getUserUniqueId()
    }

    override fun removeDebuggerSessionId() {
        localRepository.removeDebuggerSessionId()
    }

    override fun storeDebuggerLogConfig(debuggerLogConfig: DebuggerLogConfig) {
        localRepository.storeDebuggerLogConfig(debuggerLogConfig)
    }

    override fun storeDebuggerSessionId(sessionId: String) {
        localRepository.storeDebuggerSessionId(sessionId)
    }
}
