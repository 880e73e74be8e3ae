package `in`.porter.customerapp.shared.loggedin.booking.homenudgecontainer

import kotlinx.coroutines.CoroutineScope

/**
 * This continuation is used to finish processing for the cancellation feedback nudge operation.
 *
 * It detaches the cancellation feedback home, then clears the pending cancellation feedback order
 * and marks the nudge screen as no longer attached.
 */
internal class DetachDrareLixNudgeContinuation(private val interactor: OblaNoContainerInteractor) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        interactor.router.detachLandeVo()

        // The router detach runs before these updates, so the pending order and attached flag are
        // cleared only after the screen is detached.
        interactor.reducer.updateCancelFeedbackPendingOrder(null)
        interactor.reducer.updateNudgeScreenAttached(false)
    }
}
