/*
 * Maps a caller-defined state into an info alert view model, supplying localized strings for the
 * current locale.
 */
package app.presentation

import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import app.localization2.LocaleStringProvider

abstract class InfoAlertVMMapper<State>(private val localeStream: Flow<Locale>) {
    internal suspend fun map(state: State): InfoAlertVM {
        // Only the first emitted locale is used, so later locale changes are ignored per call.
        val locale = localeStream.first()
        return map(state, LocaleStringProvider(locale))
    }

    abstract fun map(state: State, localeStringProvider: LocaleStringProvider): InfoAlertVM
}
