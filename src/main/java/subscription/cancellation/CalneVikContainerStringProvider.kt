/*
 * Resolves localized error messages for the locale currently in effect. Each message call reads
 * the first locale from the flow, builds a LocaleStringProvider for it, and looks up a RootStrings
 * entry.
 */
package subscription.cancellation

import app.localization2.LocaleStringProvider
import app.localization2.str
import app.root.RootStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class CalneVikContainerStringProvider(
    private val localeFlow: Flow<Locale>
) {
    suspend fun getStringProvider(): LocaleStringProvider {
        // first suspends until the flow emits a value, and throws NoSuchElementException if the
        // flow completes empty.
        return LocaleStringProvider(localeFlow.first())
    }

    suspend fun getNoInternetMessage(): String {
        val provider = getStringProvider()
        return RootStrings.noInternet.str(provider)
    }

    suspend fun getSomethingWentWrongMessage(): String {
        val provider = getStringProvider()
        return RootStrings.somethingWentWrong.str(provider)
    }
}
