/*
 * Groups the localized texts for a payment and fare summary into one serializable set of strings,
 * so they can be decoded as a whole and passed wherever LocalizedStrings is accepted.
 */
package `in`.porter.customerapp.shared.review.checkout.view

import kotlinx.serialization.Serializable
import app.text.LocalizedStrings

@Serializable
data class PaymentSummaryViewStrings(
    val fareSummary: String,
    val netFare: String,
    val previousDues: String,
    val porterGoldFees: String,
    val prideFenApplied: String,
    val amountPayable: String,
    val dueAmount: String,
    val discountAmount: String,
    val gstAddedTitle: String,
    val gstNotAddedTitle: String,
    val addGstINText: String,
) : LocalizedStrings
