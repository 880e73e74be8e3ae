package subscription.cancellation

import app.cancelsuccess.CalneVikSuccessParams
import app.cancelsuccess.DialogListener
import app.subscriptioncancel.CancelSubscriptionListener

/**
 * What the subscription cancellation container's interactor asks of its router: show or remove the
 * cancel confirmation, the loader, and the success screen.
 */
interface CalneVikContainerRouter {
    suspend fun attachSubscriptionCancelConfirmation(listener: CancelSubscriptionListener)

    suspend fun detachSubscriptionCancelConfirmation()

    suspend fun attachSyvoVex()

    suspend fun detachSyvoVex()

    suspend fun attachCalneVikSuccess(params: CalneVikSuccessParams, listener: DialogListener)
}
