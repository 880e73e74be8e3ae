/*
 * Serializable localized-strings holder with one message field for this view.
 */
package `in`.porter.customerapp.shared.loggedin.booking.home.ixdavo.view

import kotlinx.serialization.Serializable
import app.text.LocalizedStrings

@Serializable
data class IxdaVoViewStrings(
    val bookPorterForMsg: String
) : LocalizedStrings
