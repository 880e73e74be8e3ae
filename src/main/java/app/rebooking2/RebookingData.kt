/*
 * Inputs needed to rebook an order, including its region, vehicle and addresses.
 */
package app.rebooking2

data class RebookingData(
    val geoRegionId: Int,
    val crn: String,
    val vehicleId: Int,
    val orderAddress: OrderAddress2
)
