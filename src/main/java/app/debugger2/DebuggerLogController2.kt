/*
 * Implements DebuggerLogController by forwarding every call, together with the stored Android
 * context and SDK instance. Calls that turn debugger logging on or off go to LoggerSetup. Calls
 * that read or write the user ids, the debugger session id and the log config go to
 * DebuggerStorage.
 */
package app.debugger2

import android.content.Context
import app.events5.DebuggerStorage
import com.moengage.core.internal.model.logging.DebuggerLogConfig
import logging.LoggerSetup
import logtype.LogType
import sdk.core.InstanceContext

class DebuggerLogController2(
    private val context: Context,
    private val sdkInstance: InstanceContext
) : DebuggerLogController {

    override fun disableDebuggerLogs() {
        LoggerSetup.disableLogger(context, sdkInstance)
    }

    override fun enableDebuggerLogs() {
        // Sets the logger up with LogType.SDK_DEBUGGER, which selects debugger logging.
        LoggerSetup.setupLogger(context, sdkInstance, LogType.SDK_DEBUGGER)
    }

    override fun getCurrentUserId(): String = DebuggerStorage.getCurrentUserId(context, sdkInstance)

    override fun getDebuggerLogConfig(): DebuggerLogConfig =
        DebuggerStorage.getDebuggerLogConfig(context, sdkInstance)

    /**
     * Unlike getCurrentUserId, this can return null, passed straight through from DebuggerStorage.
     */
    override fun getUserUniqueId(): String? = DebuggerStorage.getUserUniqueId(context, sdkInstance)

    override fun removeDebuggerSessionId() {
        DebuggerStorage.removeDebuggerSessionId(context, sdkInstance)
    }

    override fun storeDebuggerLogConfig(debuggerLogConfig: DebuggerLogConfig) {
        DebuggerStorage.storeDebuggerLogConfig(context, sdkInstance, debuggerLogConfig)
    }

    override fun storeDebuggerSessionId(sessionId: String) {
        DebuggerStorage.storeDebuggerSessionId(context, sdkInstance, sessionId)
    }
}
