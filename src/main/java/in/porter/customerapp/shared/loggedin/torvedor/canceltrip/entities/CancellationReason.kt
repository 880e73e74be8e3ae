/*
 * One cancellation reason with an id and a name; the optional interceptor is read from the key
 * interceptor and defaults to null.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class CancellationReason(
  val id: Int,
  val name: String,
  @SerialName("interceptor")
  val cancellationInterception: CancellationInterception? = null
)
