/*
 * This wraps ended order details as a payment response. The alias is the same type under another
 * name.
 */
package order.payment.state

import `in`.porter.customerapp.shared.loggedin.entities.EndedOrderDetailsAM

data class OrderPaymentResponse(val orderDetails: EndedOrderDetailsAM)

typealias OrderPaymentResponse2 = OrderPaymentResponse
