/*
 * Inputs for payment confirmation: minimum balance threshold, booking mode and source flow.
 */
package app.paymentconfirm

import addmoney.FlowType
import app.booking2.BookingMode

data class PaymentConfirmParams(
    val minPaytmBalance: Double,
    val orderType: BookingMode,
    val source: FlowType
)
