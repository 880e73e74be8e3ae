/*
 * Serializable group of five display messages for a view, typed as LocalizedStrings.
 */
package `in`.porter.customerapp.shared.loggedin.review.renteren.view

import kotlinx.serialization.Serializable
import app.text.LocalizedStrings

/**
 * None of the fields have defaults, so decoding fails unless the input supplies every key.
 */
@Serializable
data class RenteRenViewStrings(
    val redeemMsg: String,
    val prideFenMsg: String,
    val saveMoneyMsg: String,
    val notThanksTxt: String,
    val somethingWentWrongMsg: String
) : LocalizedStrings
