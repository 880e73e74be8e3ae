/*
 * Records an analytics event when the use-my-mobile-number toggle is checked.
 */
package `in`.porter.customerapp.shared.loggedin.searchlocation.addfavourite

import kotlinx.coroutines.CoroutineScope

class UseMyMobNumberLogCoroutine(
    private val interactor: AddOrEditFavouriteInteractor,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        interactor.analytics.logUseMyMobNumberToggleChecked()
    }
}
