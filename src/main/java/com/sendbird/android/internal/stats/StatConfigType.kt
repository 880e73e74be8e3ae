/*
 * Enumerates stat configuration kinds, each carrying its lowercase string value.
 */
package com.sendbird.android.internal.stats

internal enum class StatConfigType(val value: String) {
    DEFAULT("default"),
    DAILY("daily"),
    REALTIME("realtime"),
    ;

    companion object
}
