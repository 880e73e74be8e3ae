/*
 * Serializable vehicle service summary in which only name is non-nullable.
 */
package `in`.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Vehicle id, icon URL and service type are read from snake_case JSON keys through SerialName.
 */
@Serializable
data class ServiceDetails(
    @SerialName("vehicle_id")
    val vehicleId : Int?,
    val name : String,
    @SerialName("icon_url")
    val iconUrl : String?,
    @SerialName("service_type")
    val serviceType : String?,
)
