/*
 * Models a payment outcome as a closed, serializable set: three data-free singleton outcomes, plus
 * a failure case carrying a reason string.
 */
package `in`.porter.kmputils.payments.vendors.dortarix.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public sealed class DortaRixPaymentResult {
  @Serializable
  public object DortaRixPaymentSuccess : DortaRixPaymentResult()

  @Serializable
  public object DortaRixPaymentCancelled : DortaRixPaymentResult()

  @Serializable
  public object DortaRixPaymentUnknown : DortaRixPaymentResult()

  /**
   * Pins the failure's serialized type name to the short class name, not the default fully
   * qualified name, so encoded data survives package moves.
   */
  @Serializable
  @SerialName("DortaRixPaymentFailure")
  public class DortaRixPaymentFailure(
    val reason: String,
  ) : DortaRixPaymentResult()
}
