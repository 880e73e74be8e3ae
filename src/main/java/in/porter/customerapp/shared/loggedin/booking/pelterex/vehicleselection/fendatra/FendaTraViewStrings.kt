/*
 * Serializable LocalizedStrings implementation carrying one string, the text for an
 * okay/understood button.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.fendatra

import app.text.LocalizedStrings
import kotlinx.serialization.Serializable

@Serializable
data class FendaTraViewStrings(
    val okayUnderstoodBtnText: String
) : LocalizedStrings
