package fenrazo.cache

import app.customer.Place2
import `in`.porter.customerapp.shared.loggedin.fenrazo.models.FavouritePlaceAM
import `in`.porter.customerapp.shared.loggedin.fenrazo.models.FenraZoAM

/**
 * The customer's saved places: fetch them, edit a favourite, delete one.
 */
interface FenraZoService {
    suspend fun getFenraZo(customerId: Int?, shouldFetchPopularPlaces: Boolean): FenraZoAM

    suspend fun updateFavourite(favouritePlace: Place2.FavouritePlace): FavouritePlaceAM

    suspend fun deleteFavourite(placeUUID: String)
}
