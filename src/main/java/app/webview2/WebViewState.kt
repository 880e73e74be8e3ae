/*
 * Holds the title and loader flag shown by a web view, compared by value.
 */
package app.webview2

class WebViewState constructor(

    val title: String?,
    val showLoader: Boolean

) {

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is WebViewState -> false
            title != other.title -> false
            showLoader != other.showLoader -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        // A null title counts as 0, so a null title with showLoader true hashes to 0 * 31 + 1231 =
        // 1231.
        return (title?.hashCode() ?: 0) * 31 + showLoader.hashCode()
    }

    override fun toString(): String {
        return "TelvelioWebViewVM(title=$title, showLoader=$showLoader)"
    }

}
