package prefs.sync

import app.prefs.EnumKeyValueStore
import eldalio.SyncStateStore
import com.soywiz.klock.DateTime

class SyncPrefs(
    userPrefs: EnumKeyValueStore<SyncPrefs.Key>
) : SyncStateStore, EnumKeyValueStore<SyncPrefs.Key> by userPrefs {
    /**
     * Null when nothing was saved; the value is Unix epoch milliseconds, matching save().
     */
    override fun get(): DateTime? =
        readLong(Key.SYNC_TIME_MILLIS)?.let { DateTime(it) }

    override fun save(value: DateTime) {
        writeLong(Key.SYNC_TIME_MILLIS, value.unixMillisLong)
    }

    enum class Key {
        SYNC_TIME_MILLIS
    }
}
