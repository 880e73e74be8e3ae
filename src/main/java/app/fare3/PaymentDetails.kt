/*
 * Holds payment breakups as rows of items, with the paid amount and the status.
 */
package app.fare3

import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.PaymentDetailsAM

data class PaymentDetails(
    val paymentBreakups: List<List<PaymentItem>>,
    val amountPaid: Double,
    val paymentStatus: PaymentDetailsAM.PaymentStatus
)
