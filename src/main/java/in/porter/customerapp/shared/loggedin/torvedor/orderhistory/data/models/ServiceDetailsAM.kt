/*
 * Decodes service details as a sealed hierarchy whose variants share vehicle_id, name and
 * icon_url; without a SerialName on any subclass, the default discriminator holds its qualified
 * class name.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class ServiceDetailsAM {
    @Serializable
    data class PtlServiceDetailsAM(
        @SerialName("vehicle_id") val vehicleId: Int?,
        @SerialName("name") val serviceName: String,
        @SerialName("icon_url") val serviceIconUrl: String
    ) : ServiceDetailsAM()

    @Serializable
    data class NIServiceDetailsAM(
        @SerialName("vehicle_id") val vehicleId: Int?,
        @SerialName("name") val serviceName: String,
        @SerialName("icon_url") val serviceIconUrl: String
    ) : ServiceDetailsAM()

    /**
     * Only this variant's vehicle_id is non-null, so null or missing values fail decoding.
     */
    @Serializable
    data class SpotServiceDetailsAM(
        @SerialName("vehicle_id") val vehicleId: Int,
        @SerialName("name") val serviceName: String,
        @SerialName("icon_url") val serviceIconUrl: String
    ) : ServiceDetailsAM()
}
