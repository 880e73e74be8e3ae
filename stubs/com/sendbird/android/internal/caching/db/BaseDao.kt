// Stand-in for the Sendbird Chat SDK's internal BaseDao (the SDK is not served by any registry):
// what every local cache table's accessor offers.
package com.sendbird.android.internal.caching.db

interface BaseDao {
    /** Deletes every row this accessor holds. */
    fun clear()
}
