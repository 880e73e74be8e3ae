// Stand-in for the Sendbird SDK's stat preferences (the SDK is not served by any registry): the
// device id sent with stat uploads and, per collector, the time of the last upload, kept in this
// device's shared preferences; the stats waiting to be sent are kept in memory.
package com.sendbird.android.internal.stats

import android.content.Context
import android.content.SharedPreferences
import com.sendbird.android.internal.pref.BasePrefs
import com.sendbird.android.internal.utils.getDeviceTimestamp
import java.util.UUID

internal open class StatPrefs(context: Context, name: String = "com.sendbird.sdk.stats") : BasePrefs {
    override val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(name, Context.MODE_PRIVATE)

    /** Made once on this device and kept. */
    val deviceId: String
        @Synchronized get() = getString(KEY_DEVICE_ID) ?: UUID.randomUUID().toString().also { putString(KEY_DEVICE_ID, it) }

    val lastSentAt: Long
        get() = getLong(KEY_LAST_SENT_AT) ?: 0L

    @JvmName("readLastSentAt")
    fun getLastSentAt(): Long = lastSentAt

    fun updateLastSentAt() {
        putLong(KEY_LAST_SENT_AT, getDeviceTimestamp().value)
    }

    private companion object {
        const val KEY_DEVICE_ID = "device_id"
        const val KEY_LAST_SENT_AT = "last_sent_at"
    }
}

/** The stats of one collector waiting to be sent, in the order they came. */
internal open class StatListPrefs<T : BaseStat>(context: Context, name: String) : StatPrefs(context, name) {
    private val pending = ArrayList<T>()

    @JvmName("readStats")
    fun getStats(): List<T> = synchronized(pending) { pending.toList() }

    @JvmName("writeStats")
    fun setStats(stats: List<T>) {
        synchronized(pending) {
            pending.clear()
            pending.addAll(stats)
        }
    }

    fun appendStat(stat: T) {
        synchronized(pending) { pending.add(stat) }
    }

    fun clearStats() {
        synchronized(pending) { pending.clear() }
    }

    fun clearDisallowedStats(allowedStatTypes: Set<StatType>) {
        synchronized(pending) { pending.removeAll { it.type !in allowedStatTypes } }
    }

    override fun clearAll() {
        clearStats()
        super.clearAll()
    }
}

internal class DefaultStatPrefs(context: Context) :
    StatListPrefs<DefaultStat>(context, "com.sendbird.sdk.stats.default") {
    var stats: List<DefaultStat>
        get() = getStats()
        set(value) = setStats(value)
}

internal class RealtimeStatPrefs(context: Context) :
    StatListPrefs<RealtimeStat>(context, "com.sendbird.sdk.stats.realtime")

/** Daily records, one per type and day; a record is offered for upload once its day is over. */
internal class DailyRecordStatPrefs(context: Context) : StatPrefs(context, "com.sendbird.sdk.stats.daily") {
    private val records = LinkedHashMap<String, DailyRecordStat>()

    val uploadCandidateStats: List<DailyRecordStat>
        get() {
            val today = DailyRecordStatDay.today()
            return synchronized(records) { records.values.filter { it.day < today } }
        }

    val uploadCandidateStatCount: Int
        get() = uploadCandidateStats.size

    fun upsert(stat: DailyRecordStat) {
        synchronized(records) { records[stat.key] = stat }
    }

    fun remove(stats: List<BaseStat>) {
        synchronized(records) { stats.filterIsInstance<DailyRecordStat>().forEach { records.remove(it.key) } }
    }

    fun clearDisallowedStats(allowedStatTypes: Set<StatType>) {
        synchronized(records) { records.values.removeAll { it.type !in allowedStatTypes } }
    }

    override fun clearAll() {
        synchronized(records) { records.clear() }
        super.clearAll()
    }
}

internal object DailyRecordStatDay {
    /** The day as yyyy-MM-dd in UTC, so days sort as strings. */
    fun today(): String = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US)
        .apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }
        .format(java.util.Date(getDeviceTimestamp().value))
}
