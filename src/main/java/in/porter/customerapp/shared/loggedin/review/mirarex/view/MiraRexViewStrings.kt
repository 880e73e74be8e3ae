/*
 * Localized texts for using coins and for the savings messages, serializable as a LocalizedStrings
 * set.
 */
package `in`.porter.customerapp.shared.loggedin.review.mirarex.view

import app.text.LocalizedStrings
import kotlinx.serialization.Serializable

@Serializable
data class MiraRexViewStrings(
    val useText: String,
    val coinsToSaveMsg: String,
    val moneySavedMsg: String
) : LocalizedStrings
