/*
 * Turns an exception into user-facing text: a SimpleApiException's own message, otherwise a
 * generic fallback.
 */
package app.network2

import `in`.porter.customerapp.shared.network.SimpleApiException

fun Exception.getMessage(): String {
    return if (this is SimpleApiException) {
        message
    } else {
        "Some error occurred"
    }
}
