/*
 * Holds a web view's URL, basic parameters and optional headers, defaulting to empty.
 */
package app.ui6

data class BriveRaWebViewParams(
    val url: String,
    val basicParams: Map<String, String>,
    val additionalHeaders:Map<String,String> = emptyMap()
)
