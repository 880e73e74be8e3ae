// Stand-in for the Sendbird SDK's internal map helper and JSON media type (the SDK is not served by any
// registry).
package com.sendbird.android.internal.utils

import okhttp3.MediaType.Companion.toMediaTypeOrNull

internal val MIME_JSON = "application/json; charset=utf-8".toMediaTypeOrNull()

/** Puts the value under the key unless it is null. */
internal fun <K, V> MutableMap<K, V>.putIfNonNull(key: K, value: V?) {
    if (value != null) put(key, value)
}
