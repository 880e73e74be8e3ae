/*
 * Receives each list of previous places and stores it in the reducer as it arrives, an empty list
 * included.
 */
package `in`.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2

import app.customer.Place2 as Place

internal class PreviousPlacesContinuation(
    private val interactor: SearchLocationInteractorV2
) : suspend (List<Place.PreviousPlace>) -> Unit {
    override suspend fun invoke(it: List<Place.PreviousPlace>) {
        interactor.reducer.setPreviousPlaces(
            places = it
        )
    }
}
