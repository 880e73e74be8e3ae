/*
 * Holds a business-customer flag and a list of VeldaLiaConfigRequest entries for
 * kotlinx.serialization to turn into JSON.
 */
package `in`.porter.customerapp.shared.repos.deliverytime.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The list is written under the key part_load_config_request, not under its property name.
 */
@Serializable
data class DeliveryTimeRequest(
    @SerialName("is_business_customer") val isBusinessCustomer: Boolean,
    @SerialName("part_load_config_request") val veldaLiaConfigRequest: List<VeldaLiaConfigRequest>
)
