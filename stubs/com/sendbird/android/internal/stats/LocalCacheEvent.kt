// Stand-in for the Sendbird SDK's LocalCacheEvent (the SDK is not served by any registry): how a
// collection load used the local cache, as its stats record it.
package com.sendbird.android.internal.stats

internal enum class LocalCacheEvent {
    CACHE_HIT,
    CACHE_MISS,
    CACHE_FETCH,
}
