/*
 * After the slide animation has shown, lets the order location repository show the bottom
 * container.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex

internal class FtuxSlideAnimationShownContinuation(
    private val interactor: PelteRexInteractor
) {

    suspend operator fun invoke() {
        interactor.orderLocationRepository.updateCanShowBottomContainer(canShowBottomContainer = true)
    }
}
