/*
 * Inputs for one rebooking request: region id, vehicle id, rental flag and pickup place.
 */
package app.rebooking

import app.customer.Place2

data class RebookingRequestConfig(
    val geoRegionId: Int,
    val vehicleId: Int,
    val isRentalOrder: Boolean,
    val pickupPlace: Place2
)
