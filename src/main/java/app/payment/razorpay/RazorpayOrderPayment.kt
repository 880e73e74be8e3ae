/*
 * Drives an order payment through Razorpay. createOrderTransaction asks the repository to create a
 * transaction. launchRazorpay hands a TransactionResponse to the launcher, maps a successful SDK
 * result into a PaymentRequest and records it through the repository. Each repository call sits
 * between showLoader and dismissLoader on the UI controller. launchRazorpay takes the same
 * TransactionResponse type that createOrderTransaction's result carries.
 */
package app.payment.razorpay

import app.fileshare.result.Either2
import app.payment.model.PaymentRequest
import app.payment.model.TransactionResponse
import app.payment.order.PaymentRepository
import app.status.NetworkResult
import app.ui.controls.UiController
import app.usecase.UseCaseInvoker
import `in`.porter.kmputils.commons.arrow.Result
import order.payment.state.AmountEvent
import order.payment.state.OrderPaymentResponse2
import order.payment.state.OrderPaymentStatus
import payment3.PaymentDataMapper

class RazorpayOrderPayment(
    private val uiUtility: UiController,
    private val orderPaymentService: PaymentRepository,
    private val razorpayLauncher: UseCaseInvoker,
    private val mapPaymentRequest: PaymentDataMapper
) {

    private suspend fun updateOrderPayment(paymentRequest: PaymentRequest): Either2<NetworkResult<OrderPaymentStatus>, OrderPaymentResponse2> {
        uiUtility.showLoader()
        val response = orderPaymentService.updateOrderPayment(paymentRequest)
        uiUtility.dismissLoader()
        return response
    }

    suspend fun createOrderTransaction(orderId: String, amount: Double, version: String): Either2<NetworkResult<AmountEvent>, TransactionResponse> {
        uiUtility.showLoader()
        val response = orderPaymentService.createOrderTransaction(orderId, amount, version)
        uiUtility.dismissLoader()
        return response
    }

    suspend fun launchRazorpay(transactionResponse: TransactionResponse): Result<Either2<NetworkResult<OrderPaymentStatus>, OrderPaymentResponse2>> {
        // A launcher failure is returned unchanged, so neither the repository nor the loader is
        // touched. Only a success reaches updateOrderPayment. Its Either2 outcome is wrapped in
        // Result.Success even when it holds the error side, so callers must check both layers.
        return when (val sdkPaymentResponse = razorpayLauncher(transactionResponse)) {
            is Result.Failure -> {
                sdkPaymentResponse
            }
            is Result.Success -> {
                val paymentRequest = mapPaymentRequest(sdkPaymentResponse.value)
                val updatePaymentResponse = updateOrderPayment(paymentRequest)

                Result.Success(updatePaymentResponse)
            }
        }
    }
}
