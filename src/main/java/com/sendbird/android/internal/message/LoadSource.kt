/*
 * Marks where loaded messages came from; API loads and cache loads from a chunk count as
 * continuous.
 */
package com.sendbird.android.internal.message

internal sealed class LoadSource {
    val isContinuous: Boolean
        get() = this is Api || this is Cache && fromChunk

    object Api : LoadSource()
    data class Cache(val fromChunk: Boolean) : LoadSource()
}
