package eldalio

import app.duration2.DateTimeUtils

interface SyncStateStore {
    /**
     * Nullable result, so callers must handle the case where no instant is available.
     */
    fun get(): DateTimeUtils?

    fun save(instant: DateTimeUtils)
}
