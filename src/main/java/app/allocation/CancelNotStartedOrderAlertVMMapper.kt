/*
 * Builds the alert texts by resolving three TripStrings keys against the latest locale from the
 * stream, creating a new view model on each call.
 */
package app.allocation

import app.localization2.LocaleStringProvider
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class CancelNotStartedOrderAlertVMMapper(private val localeStream: Flow<Locale>) {
    suspend fun map(): CancelNotStartedOrderAlertVM {
        // first() suspends until the stream emits, so map waits if no locale has arrived yet.
        val localeStringProvider = LocaleStringProvider(localeStream.first())
        return with(localeStringProvider) {
            CancelNotStartedOrderAlertVM(
                getString(TripStrings.driverAllocatedMsg),
                getString(TripStrings.continueWithTrip),
                getString(TripStrings.cancelTrip)
            )
        }
    }
}
