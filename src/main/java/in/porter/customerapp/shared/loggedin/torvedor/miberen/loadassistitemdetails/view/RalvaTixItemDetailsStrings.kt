/*
 * Holds the localized labels for the item-details screen, such as title, weight, item count and
 * button text, in a serializable form.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.loadassistitemdetails.view

import kotlinx.serialization.Serializable
import app.text.LocalizedStrings

@Serializable
data class RalvaTixItemDetailsStrings(
    val itemDetails: String,
    val weightText: String,
    val noOfItems: String,
    val okayBtnText: String,
    val totalItemString: String
) : LocalizedStrings
