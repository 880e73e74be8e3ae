/*
 * Decides the rebooking state for a pickup place in three steps. It filters the region's
 * configured services to those serviceable at that spot, resolves the selected service from the
 * vehicle config, and then checks the selected service against the filtered list. If no services
 * are serviceable, the result is ServiceNotSelected. Otherwise the availability check chooses
 * between RebookingIdle and ServiceSelected, which carries the resolved service.
 */
package app.ordervalidation

import app.customer.Place2 as Place
import app.pickup.usecase.ServiceableSpotServicesFilter
import app.rebooking.RebookingGeoRegionInfo
import app.rebooking.RebookingState

class ServiceAvailabilityChecker(
    private val getServiceableSpotServices: ServiceableSpotServicesFilter,
    private val getSelectedService: ServiceTypeResolver,
    private val checkSelectedServiceAvailability: ServiceableServicesCheck
) {

    operator fun invoke(
        geoRegionInfo: RebookingGeoRegionInfo,
        pickupPlace: Place,
        selectedServiceIndex: Int,
        hasIntercityFeatureEnabled: Boolean
    ): RebookingState {
        val services = geoRegionInfo.appConfig.services
        val filteredServices = getServiceableSpotServices(geoRegionInfo.geoRegion, pickupPlace, services)
        return when (filteredServices.isEmpty()) {
            true -> RebookingState.ServiceSelectionState.ServiceNotSelected
            false -> {
                val serviceAreaVehicleConfig = geoRegionInfo.vehicleConfig
                // selectedServiceIndex is passed as vehicleId, and hasIntercityFeatureEnabled as
                // the isRental flag.
                val selectedService = getSelectedService(
                    vehicleId = selectedServiceIndex,
                    vehicleConfig = serviceAreaVehicleConfig,
                    isRental = hasIntercityFeatureEnabled
                )
                when (
                    checkSelectedServiceAvailability(
                        serviceableServices = filteredServices,
                        category = selectedService
                    )
                ) {
                    // A true availability result gives RebookingIdle, and any other result wraps
                    // the resolved service in ServiceSelected.
                    true -> RebookingState.RebookingIdle
                    else -> RebookingState.ServiceSelectionState.ServiceSelected(
                        selectedService
                    )
                }
            }
        }
    }
}
