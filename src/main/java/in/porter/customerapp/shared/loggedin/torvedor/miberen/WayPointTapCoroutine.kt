package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import hm0.OrderData

internal suspend fun MibeRenInteractor.wayPointTapCoroutine(stage: OrderData.LiveOrder) {
    // Only logs analytics; tapping a waypoint changes no state here.
    analytics.trackWayPointConfirmationLoaded(stage)
}
