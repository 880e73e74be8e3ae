/*
 * Serializable address model with nullable locality and sub-locality, the latter read from the
 * "sub_locality" key.
 */
package `in`.porter.customerapp.shared.loggedin.booking.review.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddressDetails(val locality: String?, @SerialName("sub_locality") val subLocality: String?)
