/*
 * Builds DebuggerViewModel for ViewModelProvider, passing in the log level, the SDK instance and a
 * repository fetched for that instance from the application context.
 */
package debugger2

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.events5.RepositoryProvider
import sdk.core.InstanceContext

class DebuggerViewModelFactory(
  private val logLevel: Int,
  private val sdkInstance: InstanceContext,
  private val context: Context,
) : ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    val sdkInstance = this.sdkInstance
    try {
      if (modelClass.isAssignableFrom(DebuggerViewModel::class.java)) {
        val loggingLevel = logLevel
        val repository = RepositoryProvider.getRepositoryForInstance(context.applicationContext, sdkInstance)

        // The cast holds because the check above ensures T is DebuggerViewModel or one of its
        // supertypes.
        @Suppress("UNCHECKED_CAST")
        return DebuggerViewModel(loggingLevel, sdkInstance, repository) as T
      }
    } catch (e: Throwable) {
      sdkInstance.logger.log(1, e) { "SDKDebugger_1.2.0_DebuggerViewModelFactory create(): " }
    }
    // Reached for other model classes, or after a failed build has been logged.
    return super.create(modelClass)
  }
}
