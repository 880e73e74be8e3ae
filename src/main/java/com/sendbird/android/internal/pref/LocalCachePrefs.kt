/*
 * Holds local cache state: the current app id, API host and SQLCipher flag, channel sync tokens
 * and progress, and a changelog base timestamp. It loads its SharedPreferences file in the
 * background the same way AppLifecyclePrefs does, so reads return null and writes vanish until
 * that load finishes. Two reset paths differ: removeChannelSyncData drops only the channel sync
 * keys, while clearAllLocalCachePrefs wipes everything except the changelog base timestamp.
 */
package com.sendbird.android.internal.pref

import android.content.Context
import android.content.SharedPreferences
import com.sendbird.android.internal.utils.NamedExecutors
import com.sendbird.android.internal.utils.submitOnce

/**
 * Local cache preferences
 */
internal object LocalCachePrefs : BasePrefs {
    private lateinit var pref: SharedPreferences

    val PREFERENCE_FILE_NAME: String
        get() = "com.sendbird.sdk.messaging.local_cache_preference"

    // Stays null until the background load started by init() has finished.
    override val preferences: SharedPreferences?
        @Synchronized
        get() = if (::pref.isInitialized) pref else null

    @Synchronized
    fun init(context: Context): Boolean {
        // A queued but unfinished load leaves pref unset, so repeat calls reach submitOnce again
        // with the same tag.
        if (!::pref.isInitialized) {
            NamedExecutors.submitOnce(INIT_TAG) {
                loadSharedPreferences(context)
            }
        }
        return true
    }

    private fun loadSharedPreferences(context: Context) = synchronized(this) {
        pref = context.applicationContext.getSharedPreferences(PREFERENCE_FILE_NAME, Context.MODE_PRIVATE)
    }

    private const val INIT_TAG = "lcp_init"

    /**
     * App
     */

    const val KEY_CURRENT_APPID = "KEY_CURRENT_APPID"

    /**
     * AppLifecyclePrefs uses these same three key strings, which lets migrateFromLocalCachePrefs
     * copy values across unchanged.
     */
    const val KEY_CURRENT_API_HOST = "KEY_CURRENT_API_HOST"

    const val KEY_SQLCIPHER_ENABLED = "KEY_SQLCIPHER_ENABLED"

    /**
     * Channel
     */

    fun removeChannelSyncData() {
        // Removes all thirteen channel sync keys. These are the synced tokens, changelog tokens
        // and synced URL sets for each of the three orders, plus completion, fastest order and the
        // plain changelog token and timestamp. App keys and KEY_CHANGELOG_BASE_TS stay.
        remove(KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_LASTMESSAGE)
        remove(KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_CHRONOLOGICAL)
        remove(KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_ALPHABETICAL)
        remove(KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_LASTMESSAGE)
        remove(KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_CHRONOLOGICAL)
        remove(KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_ALPHABETICAL)
        remove(KEY_CHANNEL_SYNC_COMPLETE)
        remove(KEY_FASTEST_COMPLETED_ORDER)
        remove(KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN)
        remove(KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TS)
        remove(KEY_SYNCED_CHANNEL_URLS_BY_LASTMESSAGE)
        remove(KEY_SYNCED_CHANNEL_URLS_BY_CHRONOLOGICAL)
        remove(KEY_SYNCED_CHANNEL_URLS_BY_ALPHABETICAL)
    }

    fun clearAllLocalCachePrefs() {
        // Read before clearing so the value can be written back; if it was never set, it stays
        // absent afterwards.
        val changeLogBaseTs = getLong(KEY_CHANGELOG_BASE_TS)
        clearAll()
        // Each apply() updates memory at once, so this put follows the clear and survives it.
        changeLogBaseTs?.also { putLong(KEY_CHANGELOG_BASE_TS, it) }
    }

    const val KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_LASTMESSAGE =
        "KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_LASTMESSAGE"
    const val KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_CHRONOLOGICAL =
        "KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_CHRONOLOGICAL"
    const val KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_ALPHABETICAL =
        "KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_ALPHABETICAL"

    const val KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_LASTMESSAGE =
        "KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_LASTMESSAGE"
    const val KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_CHRONOLOGICAL =
        "KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_CHRONOLOGICAL"
    const val KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_ALPHABETICAL =
        "KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_ALPHABETICAL"

    const val KEY_CHANNEL_SYNC_COMPLETE = "KEY_CHANNEL_SYNC_COMPLETE"
    const val KEY_FASTEST_COMPLETED_ORDER = "KEY_FASTEST_COMPLETED_ORDER"

    const val KEY_SYNCED_CHANNEL_URLS_BY_LASTMESSAGE = "KEY_SYNCED_CHANNEL_URLS_BY_LASTMESSAGE"
    const val KEY_SYNCED_CHANNEL_URLS_BY_CHRONOLOGICAL = "KEY_SYNCED_CHANNEL_URLS_BY_CHRONOLOGICAL"
    const val KEY_SYNCED_CHANNEL_URLS_BY_ALPHABETICAL = "KEY_SYNCED_CHANNEL_URLS_BY_ALPHABETICAL"

    const val KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN = "KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN"
    const val KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TS = "KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TS"

    /**
     * Message
     */

    const val KEY_CHANGELOG_BASE_TS = "KEY_CHANGELOG_BASE_TS"
}
