/*
 * Wraps a socket timeout for a given URL as a NetworkException, with the timeout's message
 * included in the text and the timeout exposed as the cause.
 */
package com.alvotia.internal

import java.net.SocketTimeoutException

class NetworkTimeoutException(@JvmField val url: String, @JvmField val timeout: SocketTimeoutException) :
    NetworkException(
        "Network Exception: Network timeout URL: $url Cause: ${timeout.message}", timeout, 1
    ) {
    /**
     * The cause is never null: it is the wrapped timeout.
     */
    override val cause: Throwable
        get() = timeout

    /**
     * Throwable does not override equals, so two instances are equal only when they have the same
     * url and share the same timeout object.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkTimeoutException) return false

        if (url != other.url) return false
        if (timeout != other.timeout) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + timeout.hashCode()
        return result
    }
}
