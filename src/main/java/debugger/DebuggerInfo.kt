/*
 * Immutable value holder for one debugger session's state, its log level, its time window and the
 * identifying workspace, environment, device and time-zone strings.
 */
package debugger

data class DebuggerInfo(
    val subject: String,
    val debuggerStatus: ServiceState,
    val logLevel: String,
    val startTime: String,
    val endTime: String,
    val workspaceId: String,
    val environment: String,
    val deviceId: String,
    val uniqueId: String,
    val timeZone: String
)
