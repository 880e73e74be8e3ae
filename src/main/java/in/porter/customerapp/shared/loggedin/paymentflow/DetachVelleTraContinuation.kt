/*
 * Returns a deferred suspend action that makes the interactor's router detach VelleTra.
 */
package `in`.porter.customerapp.shared.loggedin.paymentflow

import kotlinx.coroutines.CoroutineScope

internal fun detachVelleTra(interactor: PaymentFlowInteractor): suspend CoroutineScope.() -> Unit = {
  interactor.router.detachVelleTra()
}
