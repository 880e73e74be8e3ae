/*
 * Describes a place by three nullable text fields, two read from snake_case keys; any may be
 * absent as null.
 */
package `in`.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Place(
  @SerialName("doorstep_address") val doorstepAddress: String?,
  @SerialName("saved_address_name") val savedAddressName: String?,
  val address: String?
)
