/*
 * Serializable card ranking that pairs an integer position with a default-selection flag read from
 * the JSON key is_default_selected.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CardRank(@SerialName("is_default_selected") val isDefaultSelected: Boolean, val position: Int)
