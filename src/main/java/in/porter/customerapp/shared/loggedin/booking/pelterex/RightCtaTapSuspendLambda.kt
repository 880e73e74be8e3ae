/*
 * Sends the last CTA button's type and the current vehicle to handleCtaButtonClick, and does
 * nothing if the button list is null.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex

internal class RightCtaTapSuspendLambda(

  private val interactor: PelteRexInteractor,

) {
  internal suspend fun execute() {
    interactor.CtaButtonHandler().ctaButtonVm?.last()?.let { interactor.CtaButtonHandler().handleCtaButtonClick(it.buttonType, interactor.currState.vehicleDetail) }
  }
}
