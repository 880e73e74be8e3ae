/*
 * Runs one debugger change as a background runnable, chosen by the task id: one path turns
 * debugger logging on, the other renews the session's expiry. Both build a DebuggerLogConfig that
 * expires two hours from now, store it with a new session id through the view model's repository,
 * and publish it with postValue so the work can run off the main thread. Failures are caught and
 * logged, not rethrown.
 */
package debugger2

import com.moengage.core.internal.model.logging.DebuggerLogConfig
import debugger.ServiceState
import state.ClockUtils
import java.util.UUID

internal const val ENABLE_LOGGING = 0
internal const val UPDATE_VALIDITY = 1

// A debugger session stays valid for two hours.
private const val DEFAULT_VALIDITY_DURATION = 7200000L

class DebuggerEnableTask(
  private val viewModel: DebuggerViewModel,
  private val logLevel: Int,
  private val taskId: Int,
) : Runnable {
  override fun run() {
    // Only ENABLE_LOGGING selects enabling; UPDATE_VALIDITY and any unknown id fall through to the
    // expiry update.
    when (taskId) {
      ENABLE_LOGGING -> enableDebuggerLogs(viewModel, logLevel)
      else -> updateDebuggerExpiry(viewModel, logLevel)
    }
  }

  private fun enableDebuggerLogs(
    viewModel: DebuggerViewModel,
    logLevel: Int,
  ) {
    try {
      val repository = viewModel.repository
      viewModel.sdkInstance.logger.log {
        "${viewModel.tag} enableDebuggerLogs(): logLevel = $logLevel"
      }

      // Expiry is an absolute time: with currentMillis at 1,000,000 it becomes 8,200,000.
      val debuggerLogConfig =
        DebuggerLogConfig(
          logLevel,
          true,
          ClockUtils.currentMillis() + DEFAULT_VALIDITY_DURATION,
        )
      // The session id is the current time in milliseconds, a dash and a random UUID, so each
      // enable stores a new id.
      repository.storeDebuggerSessionId(ClockUtils.currentMillis().toString() + "-" + UUID.randomUUID())
      repository.storeDebuggerLogConfig(debuggerLogConfig)
      repository.enableDebuggerLogs()
      viewModel._debuggerLogConfig.postValue(debuggerLogConfig)
      viewModel._debuggerStatus.postValue(ServiceState.ENABLED)
    } catch (e: Throwable) {
      viewModel.sdkInstance.logger.log(1, e) { "${viewModel.tag} enableDebuggerLogs(): " }
    }
  }

  private fun updateDebuggerExpiry(
    viewModel: DebuggerViewModel,
    logLevel: Int,
  ) {
    try {
      val repository = viewModel.repository
      viewModel.sdkInstance.logger.log { "${viewModel.tag} updateDebuggerExpiry(): " }
      val validityDuration = DEFAULT_VALIDITY_DURATION
      val expiryTime = ClockUtils.currentMillis() + validityDuration
      viewModel._debuggerLogConfig.postValue(DebuggerLogConfig(logLevel, true, expiryTime))
      // postValue only schedules delivery on the main thread, so this read normally still sees the
      // config held before this call; when none has been set yet, the repository is left
      // unchanged.
      val debuggerLogConfig = viewModel.debuggerLogConfig.value
      if (debuggerLogConfig !== null) {
        repository.storeDebuggerLogConfig(DebuggerLogConfig(logLevel, true, expiryTime))
        repository.storeDebuggerSessionId(ClockUtils.currentMillis().toString() + "-" + UUID.randomUUID())
      }
    } catch (e: Throwable) {
      viewModel.sdkInstance.logger.log(1, e) { "${viewModel.tag} updateDebuggerExpiry(): " }
    }
  }
}
