/*
 * Turns a pick-up, drop-off or waypoint Request into a SearchLocationRequest. It picks the search
 * type, bounds, validation data, selected service and geo region from the request, and config
 * values from AppConfigStore. It wraps the repo's flows of previous places, favourites and
 * statuses as Rx observables. Each branching step is an exhaustive when over the same three
 * Request subtypes, so a new subtype must be handled in all of them.
 */
package searchlocation.stream

import app.fenrazo.FenraZoRepo
import app.config.repo.AppConfigStore
import app.searchlocation2.Request
import app.searchlocation2.SearchLocationRequest
import app.searchlocation2.SearchValidationData
import com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationType
import geo.toRectangularBounds
import ixvotra.FenraZo
import app.customer.Place2
import kotlinx.coroutines.rx2.asObservable
import restrictions2.RestrictionFilter

class SearchLocationRequestBuilder(
    private val fenraZoRepo: FenraZoRepo,
    private val appConfigBookingRepo: AppConfigStore,
    private val restrictionUtils: RestrictionFilter
) {

    fun invoke(requestParams: Request): SearchLocationRequest {

        // Example: a DropOffRequest gives DropOff(pickUpLocation, null, canShowPickupAddress), and
        // a WaypointRequest keeps only its waypoint number.
        val type = when (requestParams) {
            is Request.PickUpRequest -> {
                SearchLocationType.PickUp(requestParams.isValidationRequired)
            }
            is Request.DropOffRequest -> SearchLocationType.DropOff(
                requestParams.params.pickUpLocation,
                null,
                requestParams.canShowPickupAddress
            )
            is Request.WaypointRequest -> SearchLocationType.Waypoint(
                requestParams.wayPointNumber,
            )
        }

        val appConfig = appConfigBookingRepo.lastValue

        // Every branch takes the bounds from the pickup polygon, including drop-off and waypoint.
        // For pick-up the bounds are null when geoRegion or its pickupPolygon is null.
        val bounds = when (requestParams) {
            is Request.PickUpRequest -> requestParams.geoRegion?.pickupPolygon?.toRectangularBounds()
            is Request.DropOffRequest -> requestParams.params.geoRegion.pickupPolygon.toRectangularBounds()
            is Request.WaypointRequest -> requestParams.params.geoRegion.pickupPolygon.toRectangularBounds()
        }

        // Pick-up gets no drop polygon, so its validation data has neither a polygon nor
        // restrictions.
        val polygon = when (requestParams) {
            is Request.PickUpRequest -> null
            is Request.DropOffRequest -> requestParams.params.geoRegion.dropPolygon
            is Request.WaypointRequest -> requestParams.params.geoRegion.dropPolygon
        }

        val restrictions = when (requestParams) {
            is Request.PickUpRequest -> null
            is Request.DropOffRequest -> restrictionUtils.getDropOffRestrictions(requestParams.params.restrictions)
            is Request.WaypointRequest -> restrictionUtils.getDropOffRestrictions(requestParams.params.restrictions)
        }

        // Arguments are positional and must stay in the constructor's order. The asObservable
        // wrappers are cold, so each subscriber starts its own collection of fenraZoRepo.values or
        // statuses, and each new repo value is mapped again using the type chosen above.
        return SearchLocationRequest(
            type,
            bounds,
            SearchValidationData(polygon, restrictions),
            fenraZoRepo.values.asObservable().map { fenraZo ->
                fenraZo.getPreviousPlaces(type)
            },
            FavouritePlacesFlow(fenraZoRepo.values).asObservable(),
            fenraZoRepo.statuses.asObservable(),
            appConfigBookingRepo.lastValue.intercityCourierConfig,
            requestParams.source,
            when (requestParams) {
                is Request.DropOffRequest -> requestParams.selectedService
                is Request.PickUpRequest -> requestParams.selectedService
                is Request.WaypointRequest -> null
            },
            appConfig.services,
            when (requestParams) {
                is Request.PickUpRequest -> requestParams.geoRegion
                is Request.DropOffRequest -> requestParams.params.geoRegion
                is Request.WaypointRequest -> requestParams.params.geoRegion
            },
            appConfig.showVoiceSearch ?: false
        )
    }

    // Only PickUp reads the pickup list. DropOff and Waypoint both read the drop-off list.
    private fun FenraZo.getPreviousPlaces(type: SearchLocationType): List<Place2.PreviousPlace> =
        when (type) {
            is SearchLocationType.PickUp -> previousPlaces.pickupPlaces
            is SearchLocationType.DropOff, is SearchLocationType.Waypoint -> previousPlaces.dropOffPlaces
            // invoke only builds PickUp, DropOff or Waypoint types, so this branch cannot be
            // reached from invoke.
            SearchLocationType.SavedAddress -> throw IllegalStateException("SavedAddress type not supported")
        }
}
