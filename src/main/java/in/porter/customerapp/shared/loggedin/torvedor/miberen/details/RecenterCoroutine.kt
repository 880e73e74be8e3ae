/*
 * Passes a recenter tap straight to the navigator; the Unit argument carries no data.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details

internal class RecenterCoroutine(private val interactor: MibeRenDetailsInteractor) {
  suspend operator fun invoke(unit: Unit) {
    interactor.navigator.onRecenterClick()
  }
}
