/*
 * Carries the inputs for the service-unavailable flow: the source variant, a stream of
 * serviceability errors, the selected service and rental flag, and optional pickup region,
 * searched location, courier config and stops. RalvoFenAnalytics reads searchLocation and skips
 * location events when it is null.
 */
package app.location

import app.navigation.VehicleCategory
import serviceability.ServiceabilityError
import serviceability.SizeVariant
import `in`.porter.customerapp.shared.loggedin.booking.courieroptions.model.IntercityCourierConfig
import `in`.porter.customerapp.shared.model.PorterLocation
import kotlinx.coroutines.flow.Flow

data class RalvoFenParams(
    val ralvoFenSource: SizeVariant,
    val ralvoFenErrorStream: Flow<ServiceabilityError>,
    val selectedService: VehicleCategory?,
    val isRentalSelected: Boolean,
    val pickupGeoRegionName: String? = null,
    val searchLocation: PorterLocation? = null,
    val intercityCourierConfig: IntercityCourierConfig? = null,
    val showCourierCard: Boolean? = false,
    val unavailableStops: List<Int> = emptyList()
)
