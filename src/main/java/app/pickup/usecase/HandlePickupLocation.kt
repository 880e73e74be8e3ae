/*
 * Decides whether a chosen pickup place is usable and reports the outcome through
 * PickupPlaceCallbacks. Only pickup requests flagged for service validation are checked; other
 * location types are accepted at once. When checking, it may first refresh the geo region for the
 * place, keeping the result in configInfo and passing it to the listener. It then filters the
 * services for serviceability and tests them against the selected vehicle category.
 */
package app.pickup.usecase

import app.customer.Place2
import app.geo.region2.GeoRegionInfo
import app.georegion3.GeoRegionRefresher
import app.navigation.ServiceItem
import app.navigation.VehicleCategory
import app.ui.controls.UiController
import customerapp.base.runSafelyWithLogger
import georegion2.GeoRegion
import searchlocation2.SearchLocationRequest

class HandlePickupLocation(
    private val request: PickupValidationRequest,
    private val uiUtility: UiController,
    private val refreshGeoRegionWithResult: GeoRegionRefresher,
    private val getServiceableSpotServices: ServiceableSpotServicesFilter,
) {
    // Geo region info refreshed for the selected pickup location, if any
    private var configInfo: GeoRegionInfo? = null
    suspend operator fun invoke(
        porterPlace: Place2,
        geoRegion: GeoRegion?,
        services: List<ServiceItem>,
        listener: PickupPlaceCallbacks,
    ) {
        // Cleared on every call so that a region refreshed for an earlier place is not reused when
        // this call does no refresh.
        configInfo = null
        val shouldValidateService = when (val locationRequest = request.locationType) {
            is SearchLocationRequest.PickUp -> locationRequest.isServiceValidationRequired
            is SearchLocationRequest.DropOff,
            is SearchLocationRequest.Waypoint,
            is SearchLocationRequest.SavedAddress,
            -> false
        }
        if (shouldValidateService) {
            runSafelyWithLogger(
                {
                    // The second lambda receives any throwable and reports it together with the
                    // place and the original region.
                    handleLocationChange(porterPlace, request.selectedService, geoRegion, services, listener)
                },
                { throwable -> listener.onGeoRegionInfoApiFailure(throwable, porterPlace, geoRegion) },
                "HandlePickupLocation",
                message = "Failed to handle changed pickup location for porterPlace: ${porterPlace.address}, " +
                    "geoRegionId: ${geoRegion?.id}",
            )
        } else {
            listener.onValidPickupPlace(porterPlace)
        }
    }

    private suspend fun handleLocationChange(
        porterPlace: Place2,
        selectedService: VehicleCategory?,
        geoRegion: GeoRegion?,
        services: List<ServiceItem>,
        listener: PickupPlaceCallbacks,
    ) {
        maybeRefreshGeoRegion(geoRegion, listener, porterPlace)
        // The refreshed config comes first; the caller's services and region are the fallback when
        // no refresh ran or its fields are null.
        val servicesToBeUsed = configInfo?.appConfig?.services ?: services
        val geoRegionToBeUsed = configInfo?.geoRegion ?: geoRegion
        // An unserviceable place yields an empty list, so every branch below then evaluates to
        // false.
        val availableServices = getServiceableSpotServices(geoRegionToBeUsed, porterPlace, servicesToBeUsed)
        val pickupServiceStatus = when (selectedService) {
            // With no category chosen, any two-wheeler item or any trucks item makes the place
            // valid; for example, a list holding only a trucks item passes, and an empty list
            // fails.
            null -> availableServices.any { item ->
                item is ServiceItem.TwoWheelerItem || hasAvailableServices(availableServices, isRental = false)
            }

            VehicleCategory.TWO_WHEELER_SERVICE ->
                availableServices.any { it is ServiceItem.TwoWheelerItem }

            VehicleCategory.TRUCKS, VehicleCategory.COMPACT ->
                hasAvailableServices(availableServices, isRental = false)

            // Rental needs a trucks item whose services include a rental service.
            VehicleCategory.RENTAL ->
                hasAvailableServices(availableServices, isRental = true)
        }
        if (pickupServiceStatus) {
            listener.onValidPickupPlace(porterPlace)
        } else {
            listener.onInvalidPickupPlace(porterPlace)
        }
    }

    private suspend fun maybeRefreshGeoRegion(
        geoRegion: GeoRegion?,
        listener: PickupPlaceCallbacks,
        porterPlace: Place2,
    ) {
        val latLong = porterPlace.location
        if (refreshGeoRegionWithResult.canRefreshGeoRegion(latLong, geoRegion)) {
            val geoRegionInfo = uiUtility.withLoader {
                refreshGeoRegionWithResult.invoke(porterPlace.location, geoRegion)
            }
            // Stored before handleLocationChange reads it, and also passed to the listener as
            // temporary info.
            configInfo = geoRegionInfo
            listener.updateTemporaryGeoRegionInfo(geoRegionInfo)
        }
    }

    // A trucks item must be available; for rentals it must also offer a rental service
    private fun hasAvailableServices(availableServices: List<ServiceItem>, isRental: Boolean): Boolean {
        // Only the first trucks item is examined; any later trucks items are never checked.
        val truckService = availableServices
            .filterIsInstance<ServiceItem.TrucksItem>()
            .firstOrNull() ?: return false

        return if (isRental) {
            // A null service list counts as having no rental service.
            truckService.services?.any {
                it is ServiceItem.TrucksItem.TruckService.RentalService
            } ?: false
        } else {
            true
        }
    }

    companion object
}
