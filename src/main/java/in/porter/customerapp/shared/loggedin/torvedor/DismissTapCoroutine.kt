/*
 * Handles a dismiss tap by having the interactor's router detach the bottom sheet.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor

internal class DismissTapCoroutine(private val interactor: TorveDorInteractor) {
  suspend operator fun invoke(
  ) = interactor.router.detachUpdateOrderEldeNoBottomSheet()
}
