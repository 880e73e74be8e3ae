/*
 * Logs a saved-address tap, but only when edit-order data is present in the params.
 */
package `in`.porter.customerapp.shared.loggedin.searchlocation.savedplaces

internal class SavedAddressTapLogCoroutine(
    private val interactor: SavedPlacesInteractor
) {
    suspend operator fun invoke() {
        if (interactor.params.editOrderData != null) {
            interactor.analytics.logSavedAddressTapped()
        }
    }
}
