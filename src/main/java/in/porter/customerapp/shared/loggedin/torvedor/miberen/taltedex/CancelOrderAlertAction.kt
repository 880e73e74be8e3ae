package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.taltedex

/**
 * This class will:
 * 1. Log event clicked.
 * 2. Show the cancel alert for the live trips order.
 */
class CancelOrderAlertAction(
    private val interactor: TalteDexInteractor,
    private val cancelTapHandler: TalteDexInteractor.CancelTapHandler
) {

    suspend operator fun invoke(param: Unit) {
        interactor.analytics.trackCancelOrderClicked(interactor.getCrn())
        // The order for the alert is read from the current state at tap time, after the click is
        // tracked.
        interactor.currState
            .order
            .liveTripsOrder
            .let {
                cancelTapHandler.showCancelAlert(it)
            }
    }

}
