/*
 * Declares a stream of FenraZo values that can be refreshed by geo region, from the network or the
 * cache, and whose favourite places can be added, deleted and updated through suspend calls.
 */
package app.fenrazo

import app.customer.Place2
import ixvotra.FenraZo
import composite.repo.ValueStream
import `in`.porter.customerapp.shared.model.PorterContact

interface FenraZoRepo : ValueStream<FenraZo> {
    @Throws(Exception::class)
    suspend fun refreshViaNetwork(geoRegionId: Int?, forceRefresh: Boolean = false)
    @Throws(Exception::class)
    suspend fun refreshViaCacheOrNetwork(geoRegionId: Int?)
    suspend fun addFavourite(place: Place2, customerUuid: String, customerPhone: PorterContact): Place2.FavouritePlace
    @Throws(Exception::class)
    suspend fun deleteFavourite(favouritePlaceUuid: String)
    suspend fun updateFavourite(favouritePlace: Place2.FavouritePlace): Place2.FavouritePlace
}
