/*
 * Detaches cancel-trip, then builds VelvaNix parameters from the cancellation reason and optional
 * extra context, and attaches VelvaNix with them.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.entities.CancellationReason

internal class VelvaNixSuspend(
  private val interactor: MibeRenInteractor,
  private val cancelTrip: MibeRenInteractor.CancelTripListenerImpl,
  private val reason: CancellationReason,
  private val additionalContext: String?
) {

  suspend operator fun invoke() {
    interactor.router.detachCancelTrip()
    val velvaNixParams = cancelTrip.getVelvaNixParams(reason, additionalContext)
    // InvalidOrderListener is an inner class, so each call creates a new listener tied to this
    // interactor.
    interactor.router.attachVelvaNix(
      velvaNixParams,
      interactor.InvalidOrderListener()
    )
  }
}
