/*
 * Models labour add-ons as a sealed kotlinx.serialization hierarchy. JSON is decoded into
 * HelperVAS or HelperPlusLabourVAS according to its class discriminator value, "helper" or
 * "helper_plus_labour".
 */
package `in`.porter.customerapp.shared.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class LabourService {
    /**
     * ServiceInfo is a plain nested value, not a subtype, and both of its fields are required.
     */
    @Serializable
    @SerialName("in.porter.customerapp.shared.model.LabourService.ServiceInfo")
    data class ServiceInfo(
        @SerialName("caption") val caption: String,
        @SerialName("image_url") val imageUrl: String,
    )

    /**
     * Missing list or charge keys decode as null, but a missing is_enabled fails decoding.
     */
    @Serializable
    @SerialName("helper")
    data class HelperVAS(
        @SerialName("service_infos") val serviceInfos: List<ServiceInfo>? = null,
        @SerialName("service_messages") val serviceMessages: List<String>? = null,
        @SerialName("service_charge") val serviceCharge: Double? = null,
        @SerialName("tnc_messages") val tncMessages: List<String>? = null,
        @SerialName("is_enabled") val isEnabled: Boolean,
    ) : LabourService()

    /**
     * This variant has the same fields as HelperVAS and differs only in its discriminator value.
     */
    @Serializable
    @SerialName("helper_plus_labour")
    data class HelperPlusLabourVAS(
        @SerialName("service_infos") val serviceInfos: List<ServiceInfo>? = null,
        @SerialName("service_messages") val serviceMessages: List<String>? = null,
        @SerialName("service_charge") val serviceCharge: Double? = null,
        @SerialName("tnc_messages") val tncMessages: List<String>? = null,
        @SerialName("is_enabled") val isEnabled: Boolean,
    ) : LabourService()
}
