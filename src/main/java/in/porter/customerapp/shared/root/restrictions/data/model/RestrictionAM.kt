package `in`.porter.customerapp.shared.root.restrictions.data.model

import `in`.porter.customerapp.shared.network.model.Message
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * API Model for [GeoRestriction]
 *
 * @param id: restriction id
 * @param polygon: GeoJSON polygon string
 * @param restrictionType: if this is applicable at pickup or drop or both
 * @param startMinutes: start time in minutes from day start
 * @param endMinutes: end time in minutes from day start
 * @param message: message title and text
 * @param vehicleIds: applicable vehicle ids
 * */
@Serializable
internal data class RestrictionAM(
    @SerialName("id")
    val id: Int,
    val polygon: String,
    @SerialName("restriction_type")
    val restrictionType: GeoRestriction.RestrictionType,
    @SerialName("start_minutes")
    val startMinutes: Int,
    @SerialName("end_minutes")
    val endMinutes: Int,
    val message: Message,
    @SerialName("vehicle_ids")
    val vehicleIds: List<Int>,
)
