/*
 * Converts payment API models into display models and keeps the nested breakup grouping and order.
 * The item mapper is applied to every element of every inner list.
 */
package app.fare3

import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.FontStyleAM
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.PaymentDetailsAM
import `in`.porter.kmputils.commons.ui.colors.Color

fun PaymentDetailsAM.toDM(): PaymentDetails {
    return PaymentDetails(
        paymentBreakups = eldaRen.map { paymentAmItem ->
            paymentAmItem.map { amItem ->
                amItem.toDM()
            }
        },
        amountPaid = amountPaid,
        paymentStatus = paymentStatus
    )
}

fun PaymentDetailsAM.PaymentItem.toDM(): PaymentItem {
    return PaymentItem(
        title = title,
        subTitle = subTitle,
        amount = amount,
        colorCode = colorCode?.let {
            Color(it)
        },
        font = if (fontStyle == FontStyleAM.Bold) TextWeight.Bold else TextWeight.Normal
    )
}
