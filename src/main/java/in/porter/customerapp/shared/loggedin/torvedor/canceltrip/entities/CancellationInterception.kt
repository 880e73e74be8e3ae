/*
 * Optional icon for a reason's interceptor; when the field is absent from the input, it decodes as
 * null.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.entities

import kotlinx.serialization.Serializable

@Serializable
data class CancellationInterception(
  val icon: String? = null
)
