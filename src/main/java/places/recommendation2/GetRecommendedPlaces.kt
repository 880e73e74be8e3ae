/*
 * Fetches recommended places and maps each item to a favourite or previous place. The fetch is
 * skipped when remote config disallows it. Work that fails inside the guarded block goes to a
 * handler that returns an empty list.
 */
package places.recommendation2

import app.customer.Place2
import app.environment3.generateUUID
import app.places.recommendation.RecommendedPlacesRequest
import customerapp.base.runSafelyWithLogger
import `in`.porter.customerapp.shared.model.PorterAddress
import `in`.porter.customerapp.shared.model.PorterContact
import `in`.porter.customerapp.shared.model.PorterLocation
import `in`.porter.customerapp.shared.places.recommendation.data.model.RecommendedPlacesResponse
import `in`.porter.customerapp.shared.remoteconfig.RemoteConfig
import recommendation.RecommendedPlacesApi

class GetRecommendedPlaces(
    private val recommendedPlacesService: RecommendedPlacesApi,
    private val remoteConfig: RemoteConfig
) {
    /**
     * Because invoke is an operator, callers can use an instance like a function, for example
     * getRecommendedPlaces(request).
     */
    suspend operator fun invoke(
        request: RecommendedPlacesRequest
    ): List<Place2> {
        // With canUseLRM off, no request is made, and callers get the same empty list as a server
        // returning no places.
        if (!remoteConfig.canUseLRM) return emptyList()
        // A null response fails at the !! assertion. A favourite without a uuid fails inside the
        // mapping. Both happen within doSomething, so one bad item fails the whole list, not just
        // that entry.
        return runSafelyWithLogger(
            doSomething = {
                val response = recommendedPlacesService.getRecommendedPlaces(request)
                response!!.places.map(::toPorterPlace)
            },
            handler = {
                emptyList()
            },
            tag = "RecommendedPlacesStateHandler",
            message = "Failed to fetch recommended places"
        )
    }

    /**
     * Location, address and contact are built once and shared by both branches; subLocality is always
     * null.
     */
    private fun toPorterPlace(place: RecommendedPlacesResponse.RecommendedPlacesItem): Place2 {
        val porterLocation = PorterLocation(
            lat = place.place.location.lat,
            lng = place.place.location.lng,
        )
        val porterAddress = PorterAddress(
            primaryText = place.place.address.title,
            secondaryText = place.place.address.subtitle
        )
        val contact = PorterContact(
            name = place.contact.name,
            mobile = place.contact.number,
        )
        // The when has no else branch and covers exactly the two kinds, so a new kind needs its
        // own branch here.
        return when(place.kind){
            // Favourites must carry a server uuid. placeName falls back to the address title when
            // the place has no name.
            RecommendedPlacesResponse.RecommendedPlacesKind.FAVORITE -> {
                Place2.FavouritePlace(
                    location = porterLocation,
                    locality = place.place.address.subtitle,
                    subLocality = null,
                    doorStepAddress = place.place.address.doorstepAddress,
                    pinCode = place.place.pincode,
                    uuid = place.uuid ?: error("Favourite Place UUID should not be null"),
                    porterAddress = porterAddress,
                    placeName = place.place.name ?: place.place.address.title,
                    contact = contact
                )
            }
            // Recent places with no uuid get a freshly generated one, so the same place can
            // receive a different uuid on each fetch. Unlike favourites, they get no placeName.
            RecommendedPlacesResponse.RecommendedPlacesKind.RECENT -> {
                Place2.PreviousPlace(
                    location = porterLocation,
                    locality = place.place.address.subtitle,
                    subLocality = null,
                    doorStepAddress = place.place.address.doorstepAddress,
                    pinCode = place.place.pincode,
                    uuid = place.uuid ?: generateUUID(),
                    porterAddress = porterAddress,
                    contact = contact
                )
            }
        }
    }
}
