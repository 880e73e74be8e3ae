/*
 * Asks the interactor's router to detach cancel-trip when invoked.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

internal class DetachCancelTripSuspend(
  private val interactor: MibeRenInteractor
) {

  suspend operator fun invoke() {
    interactor.router.detachCancelTrip()
  }
}
