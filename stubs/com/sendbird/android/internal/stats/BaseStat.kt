// Stand-in for the Sendbird SDK's stat records (the SDK is not served by any registry): a stat of a
// given type with its payload, as the stat collectors keep and upload it. Default and realtime stats
// are kept in order; a daily record is kept once per type and day, a later one replacing it.
package com.sendbird.android.internal.stats

import com.sendbird.android.shadow.com.google.gson.JsonObject

internal abstract class BaseStat(val type: StatType, val timestamp: Long, val data: JsonObject) {
    fun toJson(): JsonObject = JsonObject().apply {
        addProperty("stat_type", type.value)
        addProperty("ts", timestamp)
        add("data", data)
    }

    override fun toString(): String = "${javaClass.simpleName}(type=$type, timestamp=$timestamp, data=$data)"
}

internal class DefaultStat(type: StatType, timestamp: Long, data: JsonObject) : BaseStat(type, timestamp, data)

internal class RealtimeStat(type: StatType, timestamp: Long, data: JsonObject) : BaseStat(type, timestamp, data)

internal class DailyRecordStat(type: StatType, timestamp: Long, val day: String, data: JsonObject) :
    BaseStat(type, timestamp, data) {
    /** A daily record is kept once per type and day. */
    val key: String get() = "${type.value}:$day"
}
