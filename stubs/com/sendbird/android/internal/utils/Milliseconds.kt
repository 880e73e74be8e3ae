// Stand-in for the Sendbird SDK's internal Milliseconds (the SDK is not served by any registry): a time
// in milliseconds.
package com.sendbird.android.internal.utils

@JvmInline
internal value class Milliseconds(val value: Long) {
    operator fun minus(other: Long): Long = value - other
}
