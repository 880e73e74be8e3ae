package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import hm0.OrderData

internal suspend fun MibeRenInteractor.stopActionCoroutine(
    stage: OrderData.LiveOrder,
    isAddStop: Boolean,
) {
    // Only logs analytics; isAddStop is passed through unchanged.
    analytics.trackAddStopAction(stage, isAddStop)
}
