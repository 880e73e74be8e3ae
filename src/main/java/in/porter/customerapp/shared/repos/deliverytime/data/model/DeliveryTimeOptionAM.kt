/*
 * Delivery time options form a sealed hierarchy with two kotlinx.serialization subclasses, each
 * named by its own SerialName, and the grouped one adds incentive fields.
 */
package `in`.porter.customerapp.shared.repos.deliverytime.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

sealed class DeliveryTimeOptionAM {

  /**
   * When serialized polymorphically, this SerialName becomes the discriminator value, and
   * snake_case JSON keys map onto the camelCase properties.
   */
  @Serializable
  @SerialName("standard_delivery_config")
  data class StandardDeliveryTimeOption(
    val title: String,
    @SerialName("delivery_time_msg")
    val deliveryTimeMsg: String,
    @SerialName("delivery_timestamp")
    val deliveryTimestamp: Long,
    val description: String,
    @SerialName("capacity_msg")
    val capacityMsg: String,
    val capacity: Int
  ) : DeliveryTimeOptionAM()

  /**
   * This has the same fields as the standard option, plus incentive_info and cashback.
   */
  @Serializable
  @SerialName("grouped_delivery_config")
  data class GroupedDeliveryTimeOption(
    val title: String,
    @SerialName("delivery_time_msg")
    val deliveryTimeMsg: String,
    @SerialName("delivery_timestamp")
    val deliveryTimestamp: Long,
    val description: String,
    @SerialName("capacity_msg")
    val capacityMsg: String,
    val capacity: Int,
    @SerialName("incentive_info")
    val incentiveInfo: String,
    val cashback: Int
  ) : DeliveryTimeOptionAM()

  companion object {}
}
