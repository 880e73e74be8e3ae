/*
 * Removes the TaltaTec view by detaching it through the router, marking it unattached in the order
 * state, and then resetting the bottom-sheet top margin to zero.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details

import app.alnezo.MibeRenDetailsState

internal class DetachTaltaTecCoroutine(
  private val interactor: MibeRenDetailsInteractor
) {
  suspend operator fun invoke(state: MibeRenDetailsState) {
    interactor.router.detachTaltaTec()
    interactor.orderUpdater.updateTaltaTecAttached(false)
    interactor.updateBottomSheetTopMargin(0.0)
  }
}
