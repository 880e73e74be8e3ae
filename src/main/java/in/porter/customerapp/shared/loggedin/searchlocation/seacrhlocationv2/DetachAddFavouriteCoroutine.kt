/*
 * Has the interactor's router detach AddFavourite; it does no other work.
 */
package `in`.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2

internal class DetachAddFavouriteCoroutine(private val interactor: SearchLocationInteractorV2) {
  suspend fun run() {
    interactor.router.detachAddFavourite()
  }
}
