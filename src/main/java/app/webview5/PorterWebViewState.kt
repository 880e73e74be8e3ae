/*
 * Holds the web view's loading flag and whether it handles back presses.
 */
package app.webview5

data class PorterWebViewState(
    val isLoading: Boolean,
    val canHandleBackPress: Boolean,
)
