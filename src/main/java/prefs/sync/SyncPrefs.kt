/*
 * Persists the last sync time as epoch milliseconds under a single enum key, delegating all
 * storage calls to the injected store.
 */
package prefs.sync

import app.prefs.EnumKeyValueStore
import eldalio.SyncStateStore
import app.duration2.DateTimeUtils

class SyncPrefs(
    userPrefs: EnumKeyValueStore<SyncPrefs.Key>
) : SyncStateStore, EnumKeyValueStore<SyncPrefs.Key> by userPrefs {
    /**
     * A missing stored value yields null rather than a DateTimeUtils.
     */
    override fun get(): DateTimeUtils? =
        readLong(Key.SYNC_TIME_MILLIS)?.let { DateTimeUtils(it) }

    override fun save(value: DateTimeUtils) {
        writeLong(Key.SYNC_TIME_MILLIS, value.unixMillisLong)
    }

    enum class Key {
        SYNC_TIME_MILLIS
    }
}
