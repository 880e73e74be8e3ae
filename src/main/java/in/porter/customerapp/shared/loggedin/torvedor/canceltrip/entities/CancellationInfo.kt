/*
 * Holds the decoded cancellation details: the list of reasons, whether cancelling is chargeable
 * (key is_chargeable), and the amount (key chargeable_amount).
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class CancellationInfo(
  val reasons: List<CancellationReason>,
  @SerialName("is_chargeable")
  val chargeable: Boolean,
  @SerialName("chargeable_amount")
  val chargeableAmount: Double
)
