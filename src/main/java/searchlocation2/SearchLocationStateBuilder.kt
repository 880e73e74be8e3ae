/*
 * Turns a requested location target into the full parameter set for a location search screen. The
 * target first becomes a `ServiceRequest`, and each field is then derived by a `when` over that
 * request's four subtypes. Place lists come from the repo's flows and update as they emit. App
 * config is read once from its last cached value, when `build` runs.
 */
package searchlocation2

import app.analytics9.ReferrerSource
import app.fenrazo.FenraZoRepo
import app.booking.options.LocationTarget
import app.config.repo.AppConfigStore
import app.searchlocation.model.SearchLocationParams
import app.searchlocation.model.SearchLocationSource
import app.searchlocation.model.SearchValidationData
import app.searchlocation.model.ServiceRequest
import app.tripedit.CustomizedEditConfigData
import kotlinx.coroutines.flow.map
import app.searchlocation.request.SearchLocationRequestParamsBuilder
import ixvotra.FenraZo as BookedPlacesData
import address.mapping.toMP
import restrictions2.RestrictionFilter

class SearchLocationStateBuilder(private val restrictionUtils: RestrictionFilter,
                                          private val fenraZoRepo: FenraZoRepo,
                                          private val appConfigBookingRepo: AppConfigStore,
                                          private val searchLocationRequestParamsBuilder: SearchLocationRequestParamsBuilder) {

    fun build(
        requestedLocationType: LocationTarget,
        editConfigData: CustomizedEditConfigData?,
        searchLocationSource: SearchLocationSource,
        bookingSource: ReferrerSource,
        canShowNewSearchLocation: Boolean,
    ): SearchLocationParams {
        // Every `when` below branches on this request, so a new `ServiceRequest` subtype needs a
        // branch in each of them.
        val request = searchLocationRequestParamsBuilder.build(requestedLocationType)

        // The drop-off variant always gets a null contact address here, so only the pickup
        // location and the show-pickup flag come from the request.
        val location = when (request) {
            is ServiceRequest.PickUpRequest -> SearchLocationRequest.PickUp(request.isValidationRequired)
            is ServiceRequest.DropOffRequest ->
                SearchLocationRequest.DropOff(request.params.pickUpLocation.toMP(),
                    null,
                    request.showPickupAddress)

            is ServiceRequest.WaypointRequest -> SearchLocationRequest.Waypoint(request.wayPointNumber)

            is ServiceRequest.SavedAddressRequest -> SearchLocationRequest.SavedAddress
        }
        // Pickup and saved-address requests carry a nullable `geoRegion`, so their polygon can be
        // null. Drop-off and waypoint requests read a non-null region from `params`.
        val pickUpPolygon = when (request) {
            is ServiceRequest.DropOffRequest -> request.params.geoRegion.pickupPolygon
            is ServiceRequest.PickUpRequest -> request.geoRegion?.pickupPolygon
            is ServiceRequest.WaypointRequest -> request.params.geoRegion.pickupPolygon
            is ServiceRequest.SavedAddressRequest -> request.geoRegion?.pickupPolygon
        }
        // Only drop-off and waypoint searches get a drop polygon to validate against.
        val dropOffPolygon = when (request) {
            is ServiceRequest.DropOffRequest -> request.params.geoRegion.dropPolygon
            is ServiceRequest.PickUpRequest -> null
            is ServiceRequest.WaypointRequest -> request.params.geoRegion.dropPolygon
            is ServiceRequest.SavedAddressRequest -> null
        }
        // Waypoints are restricted exactly like drop-offs, through `getDropOffRestrictions`.
        val restrictions = when (request) {
            is ServiceRequest.DropOffRequest -> restrictionUtils.getDropOffRestrictions(request.params.restrictions)
            is ServiceRequest.PickUpRequest -> null
            is ServiceRequest.WaypointRequest -> restrictionUtils.getDropOffRestrictions(request.params.restrictions)
            is ServiceRequest.SavedAddressRequest -> null
        }
        // For pickup and saved-address requests, both fields are null, so no drop-side validation
        // data is set.
        val validationData = SearchValidationData(dropOffPolygon, restrictions)
        // The mapping runs on every emission of `values`, so the list follows repo updates. The
        // pickup or drop-off choice is fixed by `location` at build time.
        val previousPlacesFlow = fenraZoRepo.values.map { toPreviousPlacesStream(location, it) }
        val favouritePlacesFlow = FavouritePlacesFlow(fenraZoRepo.values)
        val restrictedServicesFlow = fenraZoRepo.statuses
        // `lastValue` is a snapshot, so config changes after `build` do not reach the returned
        // params.
        val intercityCourierConfig = appConfigBookingRepo.lastValue.intercityCourierConfig
        val selectedService = request.selectedService
        val config = appConfigBookingRepo.lastValue.services
        val geoRegion = when (request) {
            is ServiceRequest.DropOffRequest -> request.params.geoRegion
            is ServiceRequest.PickUpRequest -> request.geoRegion
            is ServiceRequest.WaypointRequest -> request.params.geoRegion
            is ServiceRequest.SavedAddressRequest -> request.geoRegion
        }
        // A missing flag in config is treated as off.
        val showVoiceSearch = appConfigBookingRepo.lastValue.showVoiceSearch ?: false
        // The arguments are positional, so this order must match the `SearchLocationParams`
        // constructor exactly.
        return SearchLocationParams(
            location,
            pickUpPolygon,
            validationData,
            previousPlacesFlow,
            favouritePlacesFlow,
            restrictedServicesFlow,
            intercityCourierConfig,
            selectedService,
            config,
            geoRegion,
            showVoiceSearch,
            editConfigData,
            searchLocationSource,
            bookingSource,
            canShowNewSearchLocation
        )
    }

    // Pickup-side requests list previous pickup places; drop-off-side requests list previous drop-off places.
    internal fun toPreviousPlacesStream(location: SearchLocationRequest, fenraZo: BookedPlacesData) =
        when (location) {
            is SearchLocationRequest.PickUp,
            is SearchLocationRequest.SavedAddress -> fenraZo.previousPlaces.pickupPlaces

            is SearchLocationRequest.DropOff,
            is SearchLocationRequest.Waypoint -> fenraZo.previousPlaces.dropOffPlaces
        }
}
