/*
 * Implements payment initiation by wrapping the order CRN and amount in a request to the post-trip
 * payment service and returning only the response's merchant reference id.
 */
package app.payment.initiate

import `in`.porter.customerapp.shared.loggedin.posttrippayment.model.InitiatePaymentRequest
import app.payment3.PaymentInitiator as PostTripPaymentService

class PostTripPaymentRepoImpl (private val postTripPaymentService: PostTripPaymentService):
  PaymentInitiator {
    override suspend fun initiatePayment(orderCrn: String, amount:Double): String {
        return postTripPaymentService.initiatePayment(InitiatePaymentRequest(
          amount = amount,
          crn = orderCrn,
        )
        ).merchantRefId
    }
}
