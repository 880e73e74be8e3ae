/*
 * Inputs for opening a web view: URL, optional title and customer UUID, flags and headers.
 */
package app.webview.security

data class PorterWebViewParams(
    val title: String?,
    val url: String,
    val hideHeader: Boolean,
    val pfeCustomer: Boolean,
    val customerUUID: String?,
    val headers: Map<String, String>
)
