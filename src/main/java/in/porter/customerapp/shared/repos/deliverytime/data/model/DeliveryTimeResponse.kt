/*
 * Response model whose only field, a list of DeliveryTimeConfigAM, is read from the JSON key
 * part_load_config.
 */
package `in`.porter.customerapp.shared.repos.deliverytime.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeliveryTimeResponse(
    @SerialName("part_load_config") val veldaLiaConfigs: List<DeliveryTimeConfigAM>
)
