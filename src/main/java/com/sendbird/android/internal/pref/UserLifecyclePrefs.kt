/*
 * Holds user-level preferences in its own private file, loaded in the background like the other
 * lifecycle stores. It defines no keys itself, so all access goes through the BasePrefs helpers,
 * which see null until loadSharedPreferences has set pref.
 */
package com.sendbird.android.internal.pref

import android.content.Context
import android.content.SharedPreferences
import com.sendbird.android.internal.utils.NamedExecutors
import com.sendbird.android.internal.utils.submitOnce

/**
 * User State Preferences
 */
internal object UserLifecyclePrefs : BasePrefs {
    private lateinit var pref: SharedPreferences

    val PREFERENCE_FILE_NAME: String
        get() = "com.sendbird.sdk.messaging.user_lifecycle_preference"

    // Stays null until the background load started by init() has finished.
    override val preferences: SharedPreferences?
        @Synchronized
        get() = if (::pref.isInitialized) pref else null

    @Synchronized
    fun init(context: Context): Boolean {
        if (!::pref.isInitialized) {
            NamedExecutors.submitOnce(INIT_TAG) {
                loadSharedPreferences(context)
            }
        }
        return true
    }

    private fun loadSharedPreferences(context: Context) = synchronized(this) {
        // applicationContext keeps the stored handle from holding on to whatever Context the
        // caller passed to init.
        pref = context.applicationContext.getSharedPreferences(PREFERENCE_FILE_NAME, Context.MODE_PRIVATE)
    }

    private const val INIT_TAG = "ulcp_init"
}
