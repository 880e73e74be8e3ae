/*
 * On a left CTA tap, passes the type of the first CTA button view model and the current vehicle
 * detail to the click handler; nothing happens when ctaButtonVm is null.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex

class LeftCtaTapHandlerInvoke(private val interactor: PelteRexInteractor, ) {

    suspend operator fun invoke(value: Unit) {
        interactor.CtaButtonHandler().ctaButtonVm?.first()?.let {
            interactor.CtaButtonHandler().handleCtaButtonClick(
                it.buttonType,
                interactor.currState.vehicleDetail
            )
        }
    }

}
