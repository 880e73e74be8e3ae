/*
 * Holds five display strings as a serializable LocalizedStrings; no property has a default, so
 * decoding fails if any field is absent.
 */
package `in`.porter.customerapp.shared.loggedin.paymentflow.pridefen.view

import app.text.LocalizedStrings
import kotlinx.serialization.Serializable

@Serializable
data class PrideFenViewStrings(
    val prideFen: String,
    val payNowCaps: String,
    val addMoneyCaps: String,
    val dueTxt: String,
    val balanceTxt: String,
) : LocalizedStrings
