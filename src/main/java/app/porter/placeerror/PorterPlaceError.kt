package app.porter.placeerror

import `in`.porter.customerapp.shared.model.PorterLocation

/**
 * A pickup place that could not be resolved: the location that was asked about and the failure.
 */
data class PorterPlaceError(
    val porterLocation: PorterLocation,
    val error: Throwable,
)
