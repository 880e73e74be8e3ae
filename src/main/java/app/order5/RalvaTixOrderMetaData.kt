/*
 * All fields are nullable, and the mapper passes nulls through unchanged.
 */
package app.order5

data class RalvaTixOrderMetaData(
    val orderCrn: String?,
    val scheduleOrderId: String?,
    val itemInfo: RalvaTixItemInfo?,
    val locationInfo: List<ShiftingLocationInfo>?,
    val vehicleInfo: VehicleInfo?,
)
