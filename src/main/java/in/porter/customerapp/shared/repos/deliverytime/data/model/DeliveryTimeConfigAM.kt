/*
 * Holds one vehicle's delivery-time settings as a standard option and a grouped option, read from
 * snake_case JSON.
 */
package `in`.porter.customerapp.shared.repos.deliverytime.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * None of the fields has a default, so JSON that lacks any of these keys fails to decode.
 */
@Serializable
data class DeliveryTimeConfigAM(
  @SerialName("vehicle_id")
  val vehicleId: Int,
  @SerialName("standard_delivery_config")
  val standardDeliveryConfig: DeliveryTimeOptionAM.StandardDeliveryTimeOption,
  @SerialName("grouped_delivery_config")
  val groupedDeliveryConfig: DeliveryTimeOptionAM.GroupedDeliveryTimeOption,
)
