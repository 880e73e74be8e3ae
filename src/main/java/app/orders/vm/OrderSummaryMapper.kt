/*
 * Maps an order summary entity to its view model, formatting the amount as currency and putting
 * the order CRN into the localized orderIdStr string.
 */
package app.orders.vm

import app.common.CommonStrings
import app.localization2.LocaleStringProvider
import app.vm.MessageVM
import app.vm.OrderSummaryVM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.Message
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.OrderSummary

/**
 * messageVM stays null when the summary has no message, and orderStatus is mapped by the getVM
 * extension that matches its type.
 */
internal fun OrderSummary.getVM(stringProvider: LocaleStringProvider): OrderSummaryVM {
  return OrderSummaryVM(
    title = title,
    orderId = stringProvider.getString(CommonStrings.orderIdStr, orderCrn),
    amount = amount.value.getFormattedAmount(),
    orderStatus = orderStatus.getVM(),
    messageVM = message?.getVM()
  )
}

internal fun Message.getVM(): MessageVM {
  return MessageVM(
    iconUrl = iconUrl,
    title = title,
    description = description
  )
}
