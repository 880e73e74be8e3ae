/*
 * Stores a reported TaltaTec height in the order state through the order updater, without checking
 * the value.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details

internal class TaltaTecHeightCoroutine(
  private val interactor: MibeRenDetailsInteractor
) {
  suspend operator fun invoke(height: Int) {
    interactor.orderUpdater.updateTaltaTecHeight(height)
  }
}
