/*
 * Suspends to pass the tapped text and favourite place to the handler's maybeTrackLocationClicked.
 * Whether anything is tracked is up to the handler.
 */
package `in`.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2

import kotlinx.coroutines.CoroutineScope
import app.customer.Place2.FavouritePlace

private class RecordTapContinuation(
    private val handler: SearchLocationInteractorV2.RecordRecentPlacesTapHandler,
    private val text: String,
    private val place: FavouritePlace
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(t: CoroutineScope) {
        handler.maybeTrackLocationClicked(text, place)
    }
}
