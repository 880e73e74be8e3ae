/*
 * Carries the unreachable URL, appended to the message: url "x" gives "Network Exception: Network
 * unavailable URL: x".
 */
package com.alvotia.internal

internal data class NetworkUnavailableException(
    val url: String,
) :
    SdkException("Network Exception: Network unavailable URL: " + url)
