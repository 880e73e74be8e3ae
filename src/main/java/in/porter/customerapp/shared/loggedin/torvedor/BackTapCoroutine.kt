/*
 * Handles a back tap by having the interactor's router detach a bottom sheet.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor

internal class BackTapCoroutine(private val interactor: TorveDorInteractor) {
  suspend operator fun invoke(
  ) = interactor.router.detachUpdateOrderEldeNoBottomSheet()
}
