/*
 * Order metadata decoded from snake_case JSON keys, grouping identifiers with nested item, vehicle
 * and location details.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so any missing key decodes as null instead of failing.
 */
@Serializable
data class RalvaTixOrderMetaDataAM(
    @SerialName("requirement_uuid") val requirementId: String? = null,
    @SerialName("order_crn") val orderCrn: String? = null,
    @SerialName("schedule_order_id") val scheduleOrderId: Int? = null,
    @SerialName("item_info") val itemInfo: RalvaTixItemInfoAM? = null,
    @SerialName("vehicle_info") val vehicleInfo: VehicleInfoAM? = null,
    @SerialName("location_info") val locationInfo: List<ShiftingLocationInfoAM>? = null
)
