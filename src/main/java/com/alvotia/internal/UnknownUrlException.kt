/*
 * Network exception that carries a URL and a cause, builds its response text from both, and
 * compares by both.
 */
package com.alvotia.internal

internal class UnknownUrlException(
    val url: String,
    override val cause: Throwable?,
) : NetworkException(
    response = collectFields(
        url = url,
        throwable = cause,
    ),
    cause = cause,
) {
    companion object {
        /**
         * A null cause, or a cause with no message, prints null after "Cause:".
         */
        private fun collectFields(url: String, throwable: Throwable?): String =
            "Network Exception: Unknown error URL: $url Cause: ${throwable?.message}"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnknownUrlException) return false
        if (url != other.url) return false
        if (cause != other.cause) return false
        return true
    }

    /**
     * Agrees with equals: the URL hash times 31, plus the cause hash or 0 when there is no cause.
     */
    override fun hashCode(): Int {
        var result = url.hashCode()
        result *= 31
        result += (cause?.hashCode() ?: 0)
        return result
    }
}
