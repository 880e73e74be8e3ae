/*
 * Returns a deferred suspend action that makes the interactor's router detach DorreNo.
 */
package `in`.porter.customerapp.shared.loggedin.paymentflow

import kotlinx.coroutines.CoroutineScope

internal fun detachDorreNo(interactor: PaymentFlowInteractor): suspend CoroutineScope.() -> Unit = {
  interactor.router.detachDorreNo()
}
