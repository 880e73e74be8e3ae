package subscription.cancellation

import app.cancelsuccess.CalneVikSuccessParams
import app.cancelsuccess.DialogListener
import app.subscriptioncancel.CancelSubscriptionListener

/**
 * The screens the subscription cancellation container swaps in: the confirmation, the loader while
 * the cancellation runs, and the success dialog. CalneVikContainerRouter implements it.
 */
interface ContainerRouterActions {
  suspend fun attachSubscriptionCancelConfirmation(listener: CancelSubscriptionListener)

  suspend fun detachSubscriptionCancelConfirmation()

  suspend fun attachSyvoVex()

  suspend fun detachSyvoVex()

  suspend fun attachCalneVikSuccess(params: CalneVikSuccessParams, listener: DialogListener)
}
