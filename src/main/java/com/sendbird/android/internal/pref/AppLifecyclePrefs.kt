/*
 * Keeps app-level settings in a private SharedPreferences file that is loaded off the calling
 * thread. init() queues the load through NamedExecutors.submitOnce, and until it lands the
 * inherited BasePrefs reads return null and writes are dropped. preferences and
 * loadSharedPreferences lock on the same object, so a reader sees either no file or the finished
 * one. migrateFromLocalCachePrefs copies three shared keys out of LocalCachePrefs, so both objects
 * need their loads done first.
 */
package com.sendbird.android.internal.pref

import android.content.Context
import android.content.SharedPreferences
import com.sendbird.android.internal.utils.NamedExecutors
import com.sendbird.android.internal.utils.submitOnce

/**
 * Application State Preferences
 */
internal object AppLifecyclePrefs : BasePrefs {
    private lateinit var pref: SharedPreferences

    val PREFERENCE_FILE_NAME: String
        get() = "com.sendbird.sdk.messaging.app_lifecycle_preference"

    // Stays null until the background load started by init() has finished.
    override val preferences: SharedPreferences?
        @Synchronized
        get() = if (::pref.isInitialized) pref else null

    @Synchronized
    fun init(context: Context): Boolean {
        // Once pref is set, later calls queue nothing.
        if (!::pref.isInitialized) {
            NamedExecutors.submitOnce(INIT_TAG) {
                loadSharedPreferences(context)
            }
        }
        // Returns true whether or not the load has run yet.
        return true
    }

    private fun loadSharedPreferences(context: Context) = synchronized(this) {
        pref = context.applicationContext.getSharedPreferences(PREFERENCE_FILE_NAME, Context.MODE_PRIVATE)
    }

    fun migrateFromLocalCachePrefs() {
        LocalCachePrefs.getString(LocalCachePrefs.KEY_CURRENT_APPID)?.also {
            putString(KEY_CURRENT_APPID, it)
        }
        LocalCachePrefs.getBoolean(LocalCachePrefs.KEY_SQLCIPHER_ENABLED)?.also {
            putBoolean(KEY_SQLCIPHER_ENABLED, it)
        }
        LocalCachePrefs.getString(LocalCachePrefs.KEY_CURRENT_API_HOST)?.also {
            putString(KEY_CURRENT_API_HOST, it)
        }
    }

    const val KEY_CURRENT_APPID = "KEY_CURRENT_APPID"
    const val KEY_SQLCIPHER_ENABLED = "KEY_SQLCIPHER_ENABLED"
    const val KEY_CURRENT_API_HOST = "KEY_CURRENT_API_HOST"

    private const val INIT_TAG = "alcp_init"
}
