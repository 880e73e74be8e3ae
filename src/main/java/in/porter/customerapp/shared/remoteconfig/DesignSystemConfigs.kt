/*
 * Decodes the remote "can_show_cmp_order_history" flag; a missing key leaves it false.
 */
package `in`.porter.customerapp.shared.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DesignSystemConfigs(
  @SerialName("can_show_cmp_order_history")
  val canShowCMPOrderHistory: Boolean = false,
)
