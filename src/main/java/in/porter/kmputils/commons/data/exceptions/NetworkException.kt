/*
 * Wraps a network failure; message shows the URL, or null.
 */
package `in`.porter.kmputils.commons.data.exceptions

class NetworkException(
    override val cause: Throwable,
    val url: String? = null
) : Exception("Network error for URL: $url", cause)
