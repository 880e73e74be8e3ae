/*
 * Runs the debugger's load and disable work as a background runnable: LOAD_DATA loads the stored
 * state, and any other id disables logging. Loading checks the stored config against the current
 * time and, when logging is not active, queues an enable task through the view model rather than
 * enabling inline. It then publishes the stored config and both user ids. Disabling clears the
 * repository state and publishes the default config with DISABLED.
 */
package debugger2

import com.moengage.core.internal.model.logging.DebuggerLogConfig
import debugger.ServiceState
import logging.isDebuggerLoggingEnabled
import state.ClockUtils

internal const val LOAD_DATA = 0
internal const val DISABLE_DEBUGGER = 1

class DebuggerStateTask(
  private val viewModel: DebuggerViewModel,
  private val taskId: Int,
) : Runnable {
  override fun run() {
    when (taskId) {
      LOAD_DATA -> initStateCheck(viewModel)
      else -> disableDebuggerLogs(viewModel)
    }
  }

  private fun initStateCheck(viewModel: DebuggerViewModel) {
    try {
      val repository = viewModel.repository
      viewModel.sdkInstance.logger.log { "${viewModel.tag} init(): " }
      val config = repository.getDebuggerLogConfig()
      if (isDebuggerLoggingEnabled(config, ClockUtils.currentMillis())) {
        viewModel._debuggerStatus.postValue(ServiceState.ENABLED)
      } else {
        // Status stays LOADING until the queued enable task posts ENABLED and its own config,
        // which can replace the stored config posted below.
        viewModel.enableDebuggerLogs(viewModel.loggingLevel)
      }
      viewModel._debuggerLogConfig.postValue(config)
      viewModel._deviceId.postValue(repository.getCurrentUserId())
      viewModel._uniqueId.postValue(repository.getUserUniqueId())
    } catch (e: Throwable) {
      viewModel.sdkInstance.logger.log(1, e) { "${viewModel.tag} init(): " }
    }
  }

  private fun disableDebuggerLogs(viewModel: DebuggerViewModel) {
    try {
      val repository = viewModel.repository
      viewModel.sdkInstance.logger.log { "${viewModel.tag} disableDebuggerLogs(): " }
      val defaultConfig = DebuggerLogConfig.defaultConfig()
      repository.disableDebuggerLogs()
      repository.removeDebuggerSessionId()
      viewModel._debuggerLogConfig.postValue(defaultConfig)
      viewModel._debuggerStatus.postValue(ServiceState.DISABLED)
    } catch (e: Throwable) {
      viewModel.sdkInstance.logger.log(1, e) { "${viewModel.tag} disableDebuggerLogs(): " }
    }
  }
}
