package app.payment.order

import app.fileshare.result.Either2
import app.payment.model.PaymentRequest
import app.payment.model.TransactionResponse
import app.status.NetworkResult
import order.payment.state.AmountEvent
import order.payment.state.OrderPaymentResponse
import order.payment.state.OrderPaymentStatus

interface PaymentRepository {
    /**
     * Both calls finish with an Either. One side is a NetworkResult and the other is the response
     * type.
     */
    suspend fun createOrderTransaction(
        orderId: String,
        deficientAmount: Double,
        deficientAmountTransactionId: String,
    ): Either2<NetworkResult<AmountEvent>, TransactionResponse>

    suspend fun updateOrderPayment(
        paymentRequest: PaymentRequest,
    ): Either2<NetworkResult<OrderPaymentStatus>, OrderPaymentResponse>
}
