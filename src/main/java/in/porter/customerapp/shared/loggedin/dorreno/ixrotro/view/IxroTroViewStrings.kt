/*
 * Holds the connect screen's localized text as a serializable data class, so the strings can be
 * decoded from stored data.
 */
package `in`.porter.customerapp.shared.loggedin.dorreno.ixrotro.view

import kotlinx.serialization.Serializable
import app.text.LocalizedStrings

@Serializable
data class IxroTroViewStrings(
    val paymentText: String,
    val goCashless: String,
    val payWithPaytmMsg: String,
    val connectPaytmWallet: String,
    val newPaytmAccountMsg: String,
) : LocalizedStrings
