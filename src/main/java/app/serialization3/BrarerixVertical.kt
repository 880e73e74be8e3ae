/*
 * Maps an order to a short vertical label: a business customer paying from the business account
 * gets "pfe" first, and otherwise the order type decides.
 */
package app.serialization3

import `in`.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.data.Order
import `in`.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.data.OrderType

internal fun Order.toBrarerixVertical(): String {
  return when {
    isBusinessCustomer && paymentMode == "PAYMENT_MODE_BUSINESS_ACCOUNT" -> "pfe"
    else -> when (type) {
      OrderType.OnDemand -> "spot"
      OrderType.Rental -> "spot"
      OrderType.BusinessCustomer -> "pfe"
      OrderType.PNM -> "pnm"
      OrderType.RalvaTix -> "load_assist"
      OrderType.VehiclePlusLabour -> "load_assist"
      OrderType.Courier -> "courier"
    }
  }
}
