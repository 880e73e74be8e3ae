/*
 * Declares three internal channel upsert modes: MEMORY, DB and MEMORY_AND_DB.
 */
package com.sendbird.android.internal.caching

internal enum class ChannelUpsertMode {
    MEMORY, DB, MEMORY_AND_DB
}
