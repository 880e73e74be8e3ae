/*
 * Derives scheduling facts for an order from the latest draft-order list, matching drafts to the
 * order by their new-order crn. Allocation time is exposed by handing a ticker a one-second
 * period, a producer of the time left until pickup, and an exit test; both read the state afresh
 * through a supplier on each call. Other helpers report whether a matching draft is an express
 * booking and format the scheduled slot of a non-express one.
 */
package app.miberen.details

import app.dispatch9.MayBeRefreshableList
import app.duration2.DateTimeUtils
import app.duration2.Duration2
import app.fare3.TripOrder
import app.alnezo.MibeRenDetailsState
import app.order5.DraftOrderDM
import talratro.ScheduledBookingTimeFormatter
import app.state9.ticker
import kotlinx.coroutines.flow.Flow

class MibeRenDetailsUseCases(private val draftOrderRepo: MayBeRefreshableList) {

    /**
     * Because the state is read on each call, repeated calls follow order changes. Example: a
     * pickup 90,500 ms after now gives 90.5 s, while a pickup already past gives a negative
     * difference that is clamped to zero.
     */
    private fun getTimeLeftForAllocation(currState: () -> MibeRenDetailsState): Duration2 {
        val order = currState().order.liveTripsOrder
        // No pickup time is used while the order still has a draft entry
        val orderPickup = if (findOrderByCrn(order.crn) != null) null else order.pickupTime.unixMillisDouble
        val timeLeft = if (orderPickup != null) {
            val timeLeftMillis = orderPickup - DateTimeUtils.now().unixMillisDouble
            when {
                Duration2.fromMilliseconds(timeLeftMillis) < Duration2.fromSeconds(0.0) -> Duration2.fromSeconds(0.0)
                else -> Duration2.fromMilliseconds(timeLeftMillis)
            }
        } else {
            Duration2.fromSeconds(0.0)
        }
        return timeLeft
    }

    fun getAllocationTimeRemaining(currState: () -> MibeRenDetailsState): Flow<Duration2> =
        ticker(
            oneSecond, { getTimeLeftForAllocation(currState) },
            { shouldExitTicker(currState) }
        )

    private fun shouldExitTicker(currState: () -> MibeRenDetailsState): Boolean {
        val order = currState().order.liveTripsOrder
        val orderPickup =
            if (findOrderByCrn(order.crn) != null) null else order.pickupTime.unixMillisDouble
        // Returns true, the exit signal, if any of these holds: a matching draft exists, the
        // pickup time is before now, or the order is not an UnallocatedTripsOrder.
        return orderPickup == null || orderPickup < DateTimeUtils.now().unixMillisDouble || order !is TripOrder.ActiveTripOrder.UnallocatedTripsOrder
    }

    /**
     * Null when the repository has no value yet or no draft matches; only the first match counts.
     */
    private fun findOrderByCrn(crn: String): DraftOrderDM? = draftOrderRepo.lastValue
        ?.filterIsInstance<DraftOrderDM>()
        ?.firstOrNull { it.newOrderCrn == crn }

    fun maybeGetAssociatedExpressOrder(crn: String): Boolean =
        draftOrderRepo.lastValue
            ?.filterIsInstance<DraftOrderDM>()
            ?.any {
                it.newOrderCrn == crn && it.isExpressBooking
            } ?: false

    fun maybeGetScheduledDateAndTime(crn: String): String? {
        val draftOrder = findOrderByCrn(crn) ?: return null
        // Express drafts have no scheduled slot, so only non-express drafts are formatted.
        if (draftOrder.isExpressBooking) return null
        return ScheduledBookingTimeFormatter.invoke(
            draftOrder.scheduledDate,
            draftOrder.scheduledStartTime,
            draftOrder.scheduledEndTime
        )
    }

    companion object {
        private val oneSecond = Duration2.fromSeconds(1.0)
    }
}
