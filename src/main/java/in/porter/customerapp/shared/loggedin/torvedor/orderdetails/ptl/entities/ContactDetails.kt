/*
 * Serializable record of a name, mobile number and address; Ptl uses it for both sender and
 * receiver.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.ptl.entities

import kotlinx.serialization.Serializable

@Serializable
data class ContactDetails(
  val name: String,
  val mobile: String,
  val address: String,
)
