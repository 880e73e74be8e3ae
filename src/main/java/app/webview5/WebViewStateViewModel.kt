/*
 * Keeps web view state that starts with loading and back-press handling both off. It lets callers
 * switch back-press handling on or off, and copy leaves isLoading unchanged.
 */
package app.webview5

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

class WebViewStateViewModel(stateDispatcher: CoroutineDispatcher) : StateViewModel<PorterWebViewState>(stateDispatcher) {

    override val initState = PorterWebViewState(
        isLoading = false,
        canHandleBackPress = false,
    )

    suspend fun updateCanHandleBackPress(canHandleBackPress: Boolean) = updateState {
        it.copy(canHandleBackPress = canHandleBackPress)
    }
}
