package app.localization2

import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow

/**
 * Gives the locale both as a flow and as one current value; neither may be null.
 */
interface LocaleProvider {
    val localStream: Flow<Locale>

    val currLocale: Locale
}
