/*
 * Formats epoch milliseconds with a US-locale pattern; an invalid pattern yields null.
 */
package com.sendbird.android.internal.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal fun Long.toDateString(pattern: String): String? {
    return try {
        SimpleDateFormat(pattern, Locale.US).format(Date(this))
    } catch (e: Exception) {
        null
    }
}
