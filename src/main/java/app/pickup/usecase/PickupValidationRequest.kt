/*
 * Carries the selected vehicle category, which may be null, and the location request kind.
 */
package app.pickup.usecase

import app.navigation.VehicleCategory
import searchlocation2.SearchLocationRequest

data class PickupValidationRequest(
    val selectedService: VehicleCategory?,
    val locationType: SearchLocationRequest,
)
