/*
 * Holds a web view's loading flag as view model state, starting at false and changed only through
 * updateLoadingState.
 */
package app.webview

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

// ViewModel class
class LoadingStateHolder(
  stateDispatcher: CoroutineDispatcher
) : StateViewModel<TelvelioWebViewState>(dispatcher = stateDispatcher) {

  override val initState: TelvelioWebViewState = TelvelioWebViewState(false)

  // State update function
  suspend fun updateLoadingState(isLoading: Boolean): TelvelioWebViewState = updateState {
    // The positional copy argument replaces the first field of TelvelioWebViewState with
    // isLoading.
    it.copy(isLoading)
  }
}
