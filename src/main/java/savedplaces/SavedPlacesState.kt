/*
 * Holds the favourite places and whether the shimmer may be shown.
 */
package savedplaces

import app.customer.Place2

data class SavedPlacesState(
    val favouritePlaces: List<Place2.FavouritePlace>,
    val canShowShimmer: Boolean
)
