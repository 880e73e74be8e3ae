package app.brivetor

import androidx.compose.runtime.internal.StabilityInferred
import app.stops.Location2

/**
 * Data class representing the order locations information including pickup and stop locations
 */
@StabilityInferred(parameters = 0)
data class BriveTorData(
    val pickUpLocation: Location2.PickUpLocation,
    val stopLocations: List<Location2.StopLocation>,
)
