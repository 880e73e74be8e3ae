/*
 * Groups the display strings for the rate-order view into one immutable value. The @Serializable
 * annotation lets kotlinx.serialization build it from encoded data, and implementing
 * LocalizedStrings lets it be passed wherever that type is expected.
 */
package `in`.porter.customerapp.shared.loggedin.rateorder.view

import kotlinx.serialization.Serializable
import app.text.LocalizedStrings

/**
 * Every property is a non-null String with no default, so decoding fails unless each key is
 * present.
 */
@Serializable
data class RateOrderViewStrings(
    val title: String,
    val driverFeedback: String,
    val ratingError: String,
    val ratingOptionsTitle: String,
    val ratingHint: String,
    val doneText: String,
    val ratedOrderMessage: String,
    val genericError: String,
    val prideFenUsed: String,
    val fareUpdated: String,
    val viewBillDetails: String,
    val amountPayable: String,
    val partialAmountPaidText: String,
    val remainingAmountText: String,
    val payCTALabel: String,
    val confirmCashPayment: String,
    val payingInCash: String,
    val cashPaymentMsg: String,
    val amountPaidText: String,
    val skipBtnText: String,
    val paymentSuccess: String,
    val paymentFailure: String,
    val roundedText: String
) : LocalizedStrings
