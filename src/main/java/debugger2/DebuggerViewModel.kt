/*
 * Holds the debugger screen's state as LiveData and hands every change to background tasks through
 * the instance's task handler. The tasks write the internal mutable fields with postValue, while
 * the UI observes only the read-only views. Constructing the model queues the initial load, so
 * status reads LOADING until that task reports.
 */
package debugger2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.moengage.core.internal.model.logging.DebuggerLogConfig
import debugger.ServiceState
import debugger.repository.DelegatingDebuggerRepository
import sdk.core.InstanceContext

class DebuggerViewModel(
  internal val loggingLevel: Int,
  internal val sdkInstance: InstanceContext,
  internal val repository: DelegatingDebuggerRepository,
) : ViewModel() {

  internal val tag: String = "SDKDebugger_1.2.0_DebuggerViewModel"
  internal val _debuggerStatus = MutableLiveData<ServiceState>(ServiceState.LOADING)
  internal val _debuggerLogConfig = MutableLiveData<DebuggerLogConfig>()
  val debuggerStatus: LiveData<ServiceState>
    get() = _debuggerStatus
  val debuggerLogConfig: LiveData<DebuggerLogConfig>
    get() = _debuggerLogConfig
  internal val _deviceId = MutableLiveData<String?>()
  val deviceId: LiveData<String?>
    get() = _deviceId

  internal val _uniqueId = MutableLiveData<String?>()
  val uniqueId: LiveData<String?>
    get() = _uniqueId

  init {
    sdkInstance.taskHandler.submitRunnable(DebuggerStateTask(this, LOAD_DATA))
  }

  fun disableDebuggerLogs() {
    sdkInstance.taskHandler.submitRunnable(DebuggerStateTask(this, DISABLE_DEBUGGER))
  }

  /**
   * Each call queues a separate task, and nothing runs on the caller's thread.
   */
  fun enableDebuggerLogs(level: Int) {
    sdkInstance.taskHandler.submitRunnable(DebuggerEnableTask(this, level, ENABLE_LOGGING))
  }

  /**
   * Renews the expiry with the given level; DebuggerEnableTask decides whether the repository is
   * also updated.
   */
  fun updateDebuggerExpiry(level: Int) {
    sdkInstance.taskHandler.submitRunnable(DebuggerEnableTask(this, level, UPDATE_VALIDITY))
  }
}
