/*
 * Gives each preference holder typed get, put and remove helpers over its possibly-null
 * preferences, so a store that is not loaded yet reads as absent and ignores writes. Writes use
 * apply(), so they reach memory at once and disk later.
 */
package com.sendbird.android.internal.pref

import android.content.SharedPreferences

internal interface BasePrefs {
    val preferences: SharedPreferences?

    fun clearAll() {
        preferences?.edit()?.clear()?.apply()
    }

    /**
     * Opens an editor only when the key exists, so removing a missing key writes nothing.
     */
    fun remove(key: String) = with(preferences) {
        if (this?.contains(key) == true) {
            this.edit().remove(key).apply()
        }
    }

    fun putString(key: String, value: String) {
        preferences?.edit()?.putString(key, value)?.apply()
    }

    fun getString(key: String): String? = with(preferences) {
        // Checking contains first means a missing key yields null rather than the fallback passed
        // here, so callers can tell an unset key from a stored one.
        return@with if (this?.contains(key) == true) {
            getString(key, "")
        } else {
            null
        }
    }

    fun putBoolean(key: String, value: Boolean) {
        preferences?.edit()?.putBoolean(key, value)?.apply()
    }

    fun getBoolean(key: String): Boolean? = with(preferences) {
        return@with if (this?.contains(key) == true) {
            getBoolean(key, false)
        } else {
            null
        }
    }

    fun putInt(key: String, value: Int) {
        preferences?.edit()?.putInt(key, value)?.apply()
    }

    fun getInt(key: String): Int? = with(preferences) {
        return@with if (this?.contains(key) == true) {
            getInt(key, 0)
        } else {
            null
        }
    }

    fun putLong(key: String, value: Long) {
        preferences?.edit()?.putLong(key, value)?.apply()
    }

    fun getLong(key: String): Long? = with(preferences) {
        return@with if (this?.contains(key) == true) {
            getLong(key, 0L)
        } else {
            null
        }
    }
}
