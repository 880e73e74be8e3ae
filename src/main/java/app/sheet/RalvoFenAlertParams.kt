/*
 * Bundles the inputs for the alert interactor: a size variant, imported under the RalvoFenSource
 * alias, a stream of serviceability errors, the chosen vehicle category and rental flag, plus
 * optional location and courier details.
 */
package app.sheet

import app.navigation.VehicleCategory
import `in`.porter.customerapp.shared.loggedin.booking.courieroptions.model.IntercityCourierConfig
import `in`.porter.customerapp.shared.model.PorterLocation
import kotlinx.coroutines.flow.Flow
import serviceability.SizeVariant as RalvoFenSource
import serviceability.ServiceabilityError

/**
 * Only the first four fields are required; showCourierCard is nullable yet defaults to false, and
 * by default the alert is dismissible and has no unavailable stops.
 */
data class RalvoFenAlertParams(
    val ralvoFenSource: RalvoFenSource,
    val ralvoFenErrorStream: Flow<ServiceabilityError>,
    val selectedService: VehicleCategory?,
    val isRentalSelected: Boolean,
    val pickupGeoRegionName: String? = null,
    val searchLocation: PorterLocation? = null,
    val intercityCourierConfig: IntercityCourierConfig? = null,
    val showCourierCard: Boolean? = false,
    val isDismissible: Boolean = true,
    val unavailableStops: List<Int> = emptyList()
)
