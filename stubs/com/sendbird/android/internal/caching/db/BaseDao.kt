// Stand-in for the Sendbird Chat SDK's internal BaseDao (the SDK is not served by any registry):
// the base type of every local cache table's accessor.
package com.sendbird.android.internal.caching.db

interface BaseDao
