/*
 * Groups previous pickup places, previous drop-off places and favourite places into one read-only
 * value, each kept as a list.
 */
package ixvotra

import app.customer.Place2

data class FenraZo(
    val previousPlaces: PreviousPlaces,
    val favouritePlaces: List<Place2.FavouritePlace>
) {
    data class PreviousPlaces(
        val pickupPlaces: List<Place2.PreviousPlace>,
        val dropOffPlaces: List<Place2.PreviousPlace>
    )
}
