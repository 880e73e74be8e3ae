/*
 * Holds the five serializable localized texts of a removal prompt: the question, membership and
 * savings messages, and no/yes labels.
 */
package `in`.porter.customerapp.shared.loggedin.review.removeportergold.view

import kotlinx.serialization.Serializable
import app.text.LocalizedStrings

@Serializable
data class RemovePorterGoldViewStrings(
    val wantToRemoveMsg: String,
    val membershipMsg: String,
    val porterGoldSavingsMsg: String,
    val no: String,
    val yes: String
) : LocalizedStrings
