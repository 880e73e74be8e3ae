/*
 * Only records analytics for an add-stop action on the order, passing isAddStop through unchanged.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import app.fare3.TripOrder

internal suspend fun MibeRenInteractor.stopActionCoroutine(
    stage: TripOrder.ActiveTripOrder,
    isAddStop: Boolean,
) {
    analytics.trackAddStopAction(stage, isAddStop)
}
