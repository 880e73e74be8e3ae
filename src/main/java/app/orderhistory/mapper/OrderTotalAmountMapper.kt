/*
 * Copies an order total's amount and amount payable into the domain TotalAmount unchanged.
 */
package app.orderhistory.mapper

import app.order5.TotalAmount

import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.OrderHistoryTotalAmountAM

fun OrderHistoryTotalAmountAM.toDM(): TotalAmount {
    return TotalAmount(
        amount = amount,
        amountPayable = amountPayable
    )
}
