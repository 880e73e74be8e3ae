package app.language4

import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow

/**
 * The app's language: the current one, its changes, and whether the user picked it.
 */
interface LocaleSettings {
    val value: Locale

    val values: Flow<Locale>

    fun isPreferredLanguageSelected(): Boolean

    fun isSynced(): Boolean
}
