/*
 * Stores whether the dropping-parcel message should show on the order, logging a nudge view only
 * when it is turned on.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details

class DroppingParcelMsgUpdater(private val interactor: MibeRenDetailsInteractor) {
    suspend operator fun invoke(shouldShow: Boolean) {
        interactor.orderUpdater.updateShowDroppingParcelMsg(showDroppingParcelMsg = shouldShow)
        // The nudge text comes from the current view model's arrivingSoonMsg.
        if (shouldShow) {
            interactor.analytics.logChainingNudgeViewed(
                order = interactor.currState.order.liveTripsOrder,
                nudgeText = interactor.vmStream.value.arrivingSoonMsg
            )
        }
    }
}
