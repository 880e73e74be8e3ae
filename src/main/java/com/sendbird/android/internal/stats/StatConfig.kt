/*
 * Holds the thresholds passed with each send attempt: minimum count, minimum interval, per-request
 * cap, lower threshold and delay range. Its defaults serve both the no-argument constructor and
 * keys missing from server JSON.
 */
package com.sendbird.android.internal.stats

import com.sendbird.android.internal.utils.getIntOrDefault
import com.sendbird.android.internal.utils.getLongOrDefault
import com.sendbird.android.shadow.com.google.gson.JsonObject
import java.util.concurrent.TimeUnit

/**
 * The properties are vars so one shared instance can be updated in place.
 */
internal data class StatConfig(
    internal var minStatCount: Int = 100,
    internal var minIntervalSec: Long = TimeUnit.HOURS.toSeconds(3),
    internal var maxStatCountPerRequest: Int = 1000,
    internal var lowerThreshold: Int = 10,
    internal var requestDelayRangeSec: Long = TimeUnit.MINUTES.toSeconds(3) // 3 minutes
) {
    /**
     * Each missing key falls back to the primary constructor's default; for example, JSON holding
     * only min_stat_count 50 gives 50 with a three-hour interval.
     */
    constructor(json: JsonObject) : this(
        json.getIntOrDefault("min_stat_count", 100),
        json.getLongOrDefault("min_interval", TimeUnit.HOURS.toSeconds(3)),
        json.getIntOrDefault("max_stat_count_per_request", 1_000),
        json.getIntOrDefault("lower_threshold", 10),
        json.getLongOrDefault("request_delay_range", TimeUnit.MINUTES.toSeconds(3)) // 3 minutes in seconds
    )

    /**
     * Every field is replaced, including ones other took from defaults, and this is returned.
     */
    internal fun mergeFromApi(other: StatConfig): StatConfig {
        minStatCount = other.minStatCount
        minIntervalSec = other.minIntervalSec
        maxStatCountPerRequest = other.maxStatCountPerRequest
        lowerThreshold = other.lowerThreshold
        requestDelayRangeSec = other.requestDelayRangeSec
        return this
    }
}
