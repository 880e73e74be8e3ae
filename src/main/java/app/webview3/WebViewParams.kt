/*
 * Holds a map of basic string parameters as a data class that is compared by value.
 */
package app.webview3

data class WebViewParams(
    val basicParams: Map<String, String>,
)
