/*
 * Inputs for completing an order address: the address, its order summary, and a free-form type
 * string.
 */
package app.completeaddress

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.OrderSummary
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.shippingdetails.OrderAddress

data class CompleteAddressParams(val orderAddress: OrderAddress, val orderSummary: OrderSummary, val type: String)
