// Stand-in for the Sendbird SDK's StatType (the SDK is not served by any registry): the kinds of stat
// the SDK records, each with the collector (config type) that keeps it.
package com.sendbird.android.internal.stats

internal enum class StatType(val value: String, val statConfigType: StatConfigType) {
    API_RESULT("api:result", StatConfigType.DEFAULT),
    WEBSOCKET_CONNECT("ws:connect", StatConfigType.DEFAULT),
    LOCAL_CACHE("local_cache", StatConfigType.DEFAULT),
    NOTIFICATION_STATS("noti:stats", StatConfigType.REALTIME),
    FEATURE_LOCAL_CACHE("feature_local_cache", StatConfigType.DAILY),
}
