package `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.usecases

import app.prefs4.AppCacheKey
import app.prefs4.ReadWritePrefs

/**
 * Keeps the crn of the trip the customer last cancelled in the logged-in prefs.
 */
class WriteCancelledTripIdUseCase(private val prefs: ReadWritePrefs) {
    suspend fun execute(tripId: String) {
        prefs.writeStringSuspend(AppCacheKey.TRIP_CANCELLED_ID, tripId)
    }
}
