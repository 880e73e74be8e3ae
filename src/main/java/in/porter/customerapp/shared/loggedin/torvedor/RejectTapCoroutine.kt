/*
 * Handles a reject tap by having the router detach the bottom sheet.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor

internal class RejectTapCoroutine(private val interactor: TorveDorInteractor) {
  suspend operator fun invoke(
  ) = interactor.router.detachUpdateOrderEldeNoBottomSheet()
}
