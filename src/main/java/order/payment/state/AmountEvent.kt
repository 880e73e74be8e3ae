/*
 * These are the outcomes an order amount can reach. Every case except AmountUnchanged carries the
 * ended order's details.
 */
package order.payment.state

import `in`.porter.customerapp.shared.loggedin.entities.EndedOrderDetailsAM

sealed class AmountEvent {
  object AmountUnchanged : AmountEvent()
  data class AmountRevised(val orderDetails: EndedOrderDetailsAM) : AmountEvent()
  data class AmountSettled(val orderDetails: EndedOrderDetailsAM) : AmountEvent()
  data class RazorpayOrderFailed(val orderDetails: EndedOrderDetailsAM) : AmountEvent()
}
