/*
 * Logs the back tap first, then passes the tap to the interactor's listener.
 */
package `in`.porter.customerapp.shared.loggedin.searchlocation.savedplaces

internal class BackTapAction(private val interactor: SavedPlacesInteractor) {
    operator fun invoke() {
        interactor.analytics.logBackTap()
        interactor.listener.onBackTap()
    }
}
