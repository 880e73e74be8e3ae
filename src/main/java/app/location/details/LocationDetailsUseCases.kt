/*
 * Works out the address and service-area status of a location chosen on the details screen.
 * maybeGetPlaceInfo first asks isOutOfGeoRegion, which picks a polygon check or a routed
 * serviceability check based on the LocationTarget variant. Unless the caller passes routed, an
 * out-of-region result returns at once. Otherwise a cached place within 10 metres is reused, or
 * the location is reverse geocoded and the result becomes the new cache. The cached porterPlace
 * starts from the params place type and can be replaced through updateCachedPlace.
 */
package app.location.details

import app.booking.options.LocationTarget
import app.config.repo.AppConfigStore
import app.customer.Place2
import app.customer.toKMP
import app.geo.region2.GeoRegionInfo
import app.georegion3.GeoRegionRefresher
import app.location10.LocationType
import app.location8.PlaceInfo
import app.veldalia.CheckVeldaLiaServiceability
import app.veldalia.VeldaLiaServiceabilityResult
import app.places.PlacesRepository
import kotlin.coroutines.cancellation.CancellationException
import georegion2.GeoRegion
import `in`.porter.customerapp.shared.model.PorterLocation

/**
 * Use cases for the Location Details screen
 */
class LocationDetailsUseCases(
    private val placesService: PlacesRepository,
    private val params: LocationDetailsParams,
    private val refreshGeoRegionWithResult: GeoRegionRefresher,
    private val appConfigBookingRepo: AppConfigStore,
    private val checkVeldaLiaServiceability: CheckVeldaLiaServiceability
) {

    /**
     * Starts as null for a bare location type and as the given place for a place type; reverse
     * geocoding and updateCachedPlace overwrite it later.
     */
    private var porterPlace = maybeGetPorterPlace(params.placeType)

    /**
     * Returns true when the drop is acceptable. Inside the drop polygon it marks the spot
     * serviceable without a network check. Outside, it accepts only if the routed check from the
     * pickup returns Serviceable.
     */
    private suspend fun handleDropOffLocationType(
        location: PorterLocation,
        dropOff: LocationTarget.DropOff
    ): Boolean {
        return if (dropOff.geoRegion.dropPolygon.contains(location.toKMP())) {
            checkVeldaLiaServiceability.updateSpotServiceability(true, false, true)
            true
        } else {
            val serviceable = checkVeldaLiaServiceability.checkVeldaLiaServiceabilityWithRoute(
                dropLocation = location,
                pickupLocation = dropOff.pickUpLocation,
                isSpotServiceable = false,
                isOnBookWithDriver = true,
                isOnHome = true
            )
            serviceable == VeldaLiaServiceabilityResult.Serviceable
        }
    }

    private suspend fun handleWaypointLocationType(
        location: PorterLocation,
        waypoint: LocationTarget.Waypoint
    ): Boolean {
        return if (waypoint.geoRegion.dropPolygon.contains(location.toKMP())) {
            checkVeldaLiaServiceability.updateSpotServiceability(true, false, true)
            true
        } else {
            // Only the first waypoint gets the routed check; any later waypoint outside the drop
            // polygon is rejected without a call.
            if (waypoint.waypointNumber == 1) {
                val serviceable = checkVeldaLiaServiceability.checkVeldaLiaServiceabilityWithRoute(
                    dropLocation = location,
                    pickupLocation = waypoint.pickUpLocation,
                    isSpotServiceable = false,
                    isOnBookWithDriver = true,
                    isOnHome = true
                )
                serviceable == VeldaLiaServiceabilityResult.Serviceable
            } else {
                false
            }
        }
    }

    /**
     * Each branch answers "inside or acceptable", and the result is negated at the end. A pickup
     * that cannot handle out-of-region errors always counts as inside. A pickup that can handle
     * them is inside only if its pickup polygon contains the point, and a null region counts as
     * outside. Saved addresses are never out of region.
     */
    private suspend fun isOutOfGeoRegion(location: PorterLocation, target: LocationTarget): Boolean {
        return when (target) {
            is LocationTarget.Pickup -> {
                if (target.canHandleOutOfGeoRegionError) {
                    target.geoRegion?.pickupPolygon?.contains(location.toKMP()) ?: false
                } else {
                    true
                }
            }
            is LocationTarget.DropOff ->  handleDropOffLocationType(location, target)
            is LocationTarget.Waypoint ->  handleWaypointLocationType(location, target)
            is LocationTarget.SavedAddress -> true
        }.not()
    }

    private suspend fun reverseGeoCodeAndFetchAddress(location: PorterLocation): PlaceInfo {
        return try {
            val placesSource = appConfigBookingRepo.lastValue.preferredLocationDetailsPlacesSource
            // If the repository returns another Place2 subtype, the cast throws; the generic catch
            // below turns that into FailedToFetchPlaceInfo as well.
            val placeInfo = placesService.reverseGeoCode(location, placesSource) as Place2.ReverseGeoCodedPlace
            porterPlace = placeInfo
            PlaceInfo.ValidPlaceInfo(placeInfo)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            PlaceInfo.UnresolvedPlaceInfo.FailedToFetchPlaceInfo(location = location)
        }
    }

    suspend fun getGeoRegionInfo(
        oldGeoRegion: GeoRegion?,
        place: Place2
    ): GeoRegionInfo {
        return refreshGeoRegionWithResult.invoke(place.location, oldGeoRegion)
    }

    /**
     * Recomputed from params on every read, ignoring the cache.
     */
    val initLocation: PorterLocation
        get() = when (val placeType = params.placeType) {
            is LocationType.PorterLocationType -> placeType.location
            is LocationType.PorterPlaceType -> placeType.place.location
        }


    suspend fun maybeGetPlaceInfo(
        location: PorterLocation,
        target: LocationTarget,
        routed: Boolean
    ): PlaceInfo {
        // With routed true, an out-of-region result is ignored, but isOutOfGeoRegion still runs
        // and may update or check serviceability as a side effect.
        return if (isOutOfGeoRegion(location, target) && !routed)
            PlaceInfo.UnresolvedPlaceInfo.OutOfGeoRegionPlaceInfo(location)
        else {
            /**
             * Reuse the cached place if it lies within 10 metres of the location
             * */
            if (porterPlace?.location?.getHaversineDistance(location) != null &&
                porterPlace?.location!!.getHaversineDistance(location) <= 10.0) {
                // Reached when the cached point is at most 10 m away. A place 8 m off is reused,
                // while one 12 m off falls through to reverse geocoding.
                PlaceInfo.ValidPlaceInfo(porterPlace!!)
            } else {
                /**
                 * Fallback:
                 * fetching data from REVERSE geocode api
                 * */
                reverseGeoCodeAndFetchAddress(location)
            }
        }
    }

    /**
     * Also used during construction to seed the cache.
     */
    fun maybeGetPorterPlace(placeType: LocationType): Place2? = when (placeType) {
        is LocationType.PorterLocationType -> null
        is LocationType.PorterPlaceType -> placeType.place
    }

    // Caches the given place so that it can be reused
    fun updateCachedPlace(cachedPlace: Place2) {
        // A later maybeGetPlaceInfo call for a location within 10 m of this place returns it
        // without geocoding.
        porterPlace = cachedPlace
    }

    companion object

}
