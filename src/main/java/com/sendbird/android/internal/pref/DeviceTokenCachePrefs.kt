/*
 * Caches device tokens per push token type, each stored as a string set keyed by the type's value,
 * plus the time tokens were last deleted locally. The SharedPreferences file opens lazily on first
 * use, and the mutating methods are synchronized so read-modify-write appends don't interleave.
 */
package com.sendbird.android.internal.pref

import android.content.Context
import android.content.SharedPreferences
import com.sendbird.android.push.PushTokenType

/**
 * Device token cache
 */
internal class DeviceTokenCachePrefs(context: Context) {
    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(
            "com.sendbird.sdk.messaging.device_token_cache_preference",
            Context.MODE_PRIVATE
        )
    }

    /**
     * Device tokens
     */

    @Synchronized
    internal fun appendDeviceTokens(pushTokenType: PushTokenType, tokens: Collection<String>) {
        // Unions stored and new tokens, so duplicates collapse: stored {a, b} plus [b, c] saves
        // {a, b, c}.
        getDeviceTokens(pushTokenType).plus(tokens).let { preferences.edit().putStringSet(pushTokenType.value, it).apply() }
    }

    internal fun getDeviceTokens(pushTokenType: PushTokenType): Set<String> {
        return preferences.getStringSet(pushTokenType.value, LinkedHashSet<String>())?.toSet().orEmpty()
    }

    @Synchronized
    internal fun removeAllDeviceTokens() {
        // Drops only the token sets and keeps device_token_last_deleted_at; clearAll below drops
        // that too.
        preferences.edit().also { editor ->
            PushTokenType.values().forEach { editor.remove(it.value) }
        }.apply()
    }

    @Synchronized
    internal fun clearAll() {
        preferences.edit().clear().apply()
    }

    /**
     * Last deleted time of device tokens from the local.
     */

    internal var deviceTokenLastDeletedAt: Long
        get() = preferences.getLong("device_token_last_deleted_at", 0)
        set(value) {
            preferences.edit().putLong("device_token_last_deleted_at", value).apply()
        }
}
