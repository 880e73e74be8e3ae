package appstrings.repo

import app.navigation.NavigationTarget
import app.text.LocalizedStrings
import app.time.Timestamp
import `in`.porter.kmputils.commons.localization.Locale

interface AppStringRepo {
    /**
     * Fetches and stores the strings for the locale, stamped with the current time.
     */
    suspend fun refresh(locale: Locale)

    /**
     * Fetches and stores the strings for the locale only when the timestamp allows a sync.
     */
    suspend fun refresh(locale: Locale, timestamp: Timestamp)

    /**
     * Strings are looked up per navigation target.
     */
    fun <T : LocalizedStrings> getScreenViewStrings(screenName: NavigationTarget): T
}
