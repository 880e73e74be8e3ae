package fenrazo.cache

import app.customer.Place2
import `in`.porter.customerapp.shared.loggedin.fenrazo.models.FavouritePlaceAM
import `in`.porter.customerapp.shared.model.PorterContact

/**
 * Saves a place as a favourite under a label, with its contact.
 */
interface FavouriteService {
    suspend fun addFavourite(favouritePlace: Place2, label: String, contact: PorterContact): FavouritePlaceAM
}
