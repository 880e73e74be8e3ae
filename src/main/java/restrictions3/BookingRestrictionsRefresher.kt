/*
 * Refreshes the booking restrictions switch repo with the given source unless its current status
 * is already LIVE.
 */
package restrictions3

import app.restrictions2.RestrictionsSwitchRepo
import app.status.ConnectionState

class BookingRestrictionsRefresher(
    private val restrictionsBookingRepo: RestrictionsSwitchRepo,
) {

    suspend operator fun invoke(source: Int?) {
        // Restrictions are already live
        if (restrictionsBookingRepo.currStatus == ConnectionState.LIVE) return

        restrictionsBookingRepo.refresh(source)
    }
}
