/*
 * Has the interactor's router detach RalvoFenAlert, with no other state change or logging.
 */
package `in`.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2

internal class DetachRalvoFenAlertCoroutine(
  private val interactor: SearchLocationInteractorV2
) {
  suspend fun run() {
    interactor.router.detachRalvoFenAlert()
  }
}
