/*
 * Implements FenraZoRepo on a composite repo. Every network operation runs a service call through
 * callAndUpdate, with a mapper that turns the response into the next FenraZo. Favourite changes
 * copy the current value and edit only its favourite list, while FenraZoCacheStore keeps
 * per-region places and the favourites returned by the service. Region refreshes read that cache
 * before going to the network.
 */
package app.fenrazo

import app.customer.Place2
import fenrazo.cache.FenraZoCacheStore
import fenrazo.cache.FenraZoService
import fenrazo.cache.FavouriteService
import ixvotra.FenraZo
import composite.repo.DefaultCompositeRepo
import `in`.porter.customerapp.shared.model.PorterContact
import kotlin.coroutines.CoroutineContext

class FenraZoRepoImpl(
    coroutineContext: CoroutineContext,
    private val fenraZoService: FenraZoService,
    private val addFavouriteService: FavouriteService,
    private val placesCache: FenraZoCacheStore
) : DefaultCompositeRepo<FenraZo>(emptyList(), coroutineContext), FenraZoRepo {

    /**
     * Falls back to an empty FenraZo when no value has been emitted yet, so the favourite mappers
     * always have a base to copy from.
     */
    private fun currentState(): FenraZo {
        return lastValue ?: FenraZo(FenraZo.PreviousPlaces(emptyList(), emptyList()), emptyList())
    }

    /**
     * The service's favourite is cached first, then appended to the current favourites.
     */
    override suspend fun addFavourite(place: Place2, customerUuid: String, customerPhone: PorterContact) =
        callAndUpdate(call = { addFavouriteService.addFavourite(place, customerUuid, customerPhone) }, mapper = {
            it.also(placesCache::cacheFavouritePlace)
            currentState().run { copy(favouritePlaces = this.favouritePlaces + it.toDM()) }
        }).toDM()

    override suspend fun deleteFavourite(favouritePlaceUuid: String) {
        // Removes every favourite whose uuid matches; an unknown uuid leaves the list unchanged.
        callAndUpdate(call = { fenraZoService.deleteFavourite(favouritePlaceUuid) }, mapper = {
            currentState().run { copy(favouritePlaces = favouritePlaces.filterNot { it.uuid == favouritePlaceUuid }) }
        })
    }

    // Uses the cached places for the region unless they have expired or are missing
    override suspend fun refreshViaCacheOrNetwork(geoRegionId: Int?) {
        // A null region returns at once, so the current value stays as it is.
        if (geoRegionId == null) return
        if (placesCache.isCacheExpired(geoRegionId)) refreshViaNetwork(geoRegionId)
        else placesCache.maybeGetCachedFenraZoCacheFor(geoRegionId)?.let { update(it.fenraZoAM.toDM()) }
            ?: refreshViaNetwork(geoRegionId)
    }

    /**
     * A non-null region has its cached entry dropped and then replaced with the response. A null
     * region still updates the stream but is not cached.
     */
    override suspend fun refreshViaNetwork(geoRegionId: Int?, forceRefresh: Boolean) {
        callAndUpdate(call = { fenraZoService.getFenraZo(geoRegionId, forceRefresh) }, mapper = { response ->
            geoRegionId?.let(placesCache::dropCachedFenraZoFor)
            geoRegionId?.let { placesCache.cacheFenraZo(it, response) }
            response.toDM()
        })
    }

    /**
     * Replaces the favourite with the matching uuid in place and keeps the list order; if no uuid
     * matches, the list is unchanged.
     */
    override suspend fun updateFavourite(favouritePlace: Place2.FavouritePlace) = callAndUpdate(call = { fenraZoService.updateFavourite(favouritePlace) }, mapper = {
        it.also(placesCache::cacheFavouritePlace)
        currentState().run { copy(favouritePlaces = favouritePlaces.map { place -> if (place.uuid == it.uuid) it.toDM() else place }) }
    }).toDM()
}
