/*
 * Suspending extension that returns the ComputationCompletable from
 * maybeAttachRateOrderIfNoDrareLixRequired unchanged.
 */
package loggedin

import app.rx.callable.ComputationCompletable
import com.zenrevan.android.customerapp.loggedin.LoggedInInteractor

suspend fun LoggedInInteractor.maybeAttachRateOrderCoroutine(): ComputationCompletable {
  return maybeAttachRateOrderIfNoDrareLixRequired()
}
