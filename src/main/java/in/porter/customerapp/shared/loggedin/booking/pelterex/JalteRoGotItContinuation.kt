/*
 * On got-it, detaches the JalteRo screen through the interactor's router.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex

internal class JalteRoGotItContinuation(
  private val interactor: PelteRexInteractor
) {
  suspend operator fun invoke() {
    interactor.router.detachJalteRo()
  }
}
