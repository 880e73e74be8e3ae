/*
 * Turns map locations into PlaceInfo, pairing each location with a place result and an
 * out-of-region flag. getPlaceInfo reuses the mutable cachedPlace when the location is within 10
 * of it by haversine distance. Otherwise it reverse-geocodes the location and caches the result.
 * toPlaceInfo applies this to a stream of locations.
 */
package app.booking.confirm

import address.mapping.PorterPlace
import address.mapping.toKMP
import address.mapping.toPlatform
import app.contact2.PickupLocationType
import app.location10.LocationType
import app.searchlocation2.SearchLocationScreen
import result.Result
import com.zenrevan.android.customerapp.model.PorterLocation
import io.reactivex.Observable
import io.reactivex.Single
import places.PlacesApiService
import java.util.concurrent.TimeUnit

class PlaceResolver(
	private val placesService: PlacesApiService,
	private val confirmLocationParams: ConfirmLocationParams,
) {
	/**
	 * Seeded only when the params carry a full place; a bare location starts with no cache.
	 */
	var cachedPlace = maybeGetPorterPlace(confirmLocationParams.placeType)

	fun getDropPlace(placeInfo: PlaceInfo): PorterPlace? = (placeInfo.place as? Result.Success<PorterPlace>)?.value

	fun getInitLocation(): PorterLocation {
		return (
			when (val location = confirmLocationParams.placeType) {
				is LocationType.PorterLocationType -> location.location
				is LocationType.PorterPlaceType -> location.place.location
			}
		).toPlatform()
	}

	fun getPlaceInfo(location: PorterLocation): Single<PlaceInfo> {
		val cached = cachedPlace
		val cachedLocation = cached?.location

		// Reuse the cached place when the location has barely moved; otherwise reverse-geocode it
		val cacheOrLookup = if (cached != null && cachedLocation != null && cachedLocation.getHaversineDistance(location) <= 10.0) {
			Single.just<Result<PorterPlace>>(Result.Success(cached))
		} else {
			// A successful lookup overwrites cachedPlace, so later nearby locations are served
			// from it. Errors become Result.Failure, so the Single does not error and
			// switchMapSingle in toPlaceInfo does not end the stream.
			val placeMapper = placesService.reverseGeoCode(location).doOnSuccess { placePlace ->
				cachedPlace = placePlace
			}
				.map<Result<PorterPlace>> { Result.Success(it) }
				.onErrorReturn { Result.Failure(it) }



			placeMapper
		}

		val resultMapper = cacheOrLookup.map { result ->
			PlaceInfo(
				location = location,
				place = result,
				isOutOfGeoRegion = isOutOfGeoRegion(location),
			)
		}

		return resultMapper
	}

	fun isOutOfGeoRegion(location: PorterLocation): Boolean {
		// Pickup edits outside the review screen are not restricted to the pickup polygon
		val isEditPickup = confirmLocationParams.requestedLocationType is PickupLocationType.Pickup &&
			confirmLocationParams.source != SearchLocationScreen.REVIEW_LOCATION

		// Drop-offs and waypoints must lie in the drop polygon. For a pickup on the review screen
		// with a null region or polygon, contains gives null and ?: false makes isAllowed false,
		// so the method returns true.
		val isAllowed = when (val locationType = confirmLocationParams.requestedLocationType) {
			is PickupLocationType.DropOff -> locationType.geoRegion.dropPolygon.contains(
				location.toKMP(),
			)
			is PickupLocationType.Pickup -> isEditPickup || (
				locationType.geoRegion?.pickupPolygon?.contains(location.toKMP())
					?: false
				)
			is PickupLocationType.Waypoint -> locationType.geoRegion.dropPolygon.contains(
				location.toKMP(),
			)
		}
		return !isAllowed
	}

	fun maybeGetPorterPlace(placeType: LocationType): PorterPlace? = when (placeType) {
		is LocationType.PorterLocationType -> null
		is LocationType.PorterPlaceType -> placeType.place.toPlatform()
	}

	fun toPlaceInfo(stream: Observable<PorterLocation>): Observable<PlaceInfo> =
		stream
			.debounce(100, TimeUnit.MILLISECONDS)
			.switchMapSingle(::getPlaceInfo)

	fun updateCachedPlace(cachedPlace: PorterPlace) {
		this.cachedPlace = cachedPlace
	}
}
