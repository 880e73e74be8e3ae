package `in`.porter.customerapp.shared.loggedin.searchlocation.savedplaces

import app.customer.Place2.FavouritePlace
import ixvotra.FenraZo
import kotlinx.coroutines.flow.FlowCollector

// Maps each emitted FenraZo to its favourite places before passing them on.
internal class FavouritePlacesMapCollector<T>(
    private val collector: FlowCollector<List<FavouritePlace>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Unchecked cast: any emitted value that is not FenraZo throws ClassCastException
        // here.
        val place = (value as FenraZo).favouritePlaces
        collector.emit(value = place)
    }
}
