/*
 * Holds the selected labour service option and the vehicle trip fare.
 */
package app.vas

import app.booking.options.ValueAddedServices

data class GaldeToParams(
    val labourVas: ValueAddedServices.LabourVas,
    val tripFareForVehicle: Double
)
