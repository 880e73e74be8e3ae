/*
 * Sends the outcome of a vendor payment to the payment service as a process-payment request and
 * maps the reply back to a payment state. invoke builds the request, with its own path for Tap
 * failures, which need a vendor payment id. processPayment then sends it, records a success or
 * failure analytics event keyed by the order's vendor, and turns the result or exception into a
 * PaymentState2.
 */
package app.markers

import app.logger2.logger
import analytics6.AnalyticsRecorder
import app.paymenthttp.PaymentHttpService
import payment4.PaymentFailure
import payment4.PaymentState2
import payment4.getProcessPaymentRequest
import payment4.toVendorPaymentStatus
import payment5.GetChargeId
import `in`.porter.kmputils.payments.utils.Vendor
import app.ui.res.CrashExceptionHandler
import `in`.porter.kmputils.payments.data.models.CreatePaymentResponse
import `in`.porter.kmputils.payments.data.models.ProcessPaymentRequest
import `in`.porter.kmputils.payments.data.models.ProcessPaymentResponse

class GetPaymentStatusImpl(
    private val getChargeId: GetChargeId,
    private val paymentService: PaymentHttpService,
    private val analytics: AnalyticsRecorder
) : FlowMarker {

  override suspend fun invoke(
      paymentResponse: CreatePaymentResponse,
      paymentStatus: PaymentState2
  ): PaymentState2 {
    // Only Tap failures get a hand-built request; every other state builds its own through the
    // getProcessPaymentRequest extension.
    val processPaymentRequest = if (paymentStatus is PaymentFailure.TapPaymentFailure) {
      getProcessPaymentRequestForTapFailure(
          paymentResponse = paymentResponse, paymentStatus = paymentStatus
      )
    } else {
      paymentStatus.getProcessPaymentRequest(paymentResponse)
    }

    return processPayment(processPaymentRequest, paymentResponse)
  }

  private suspend fun getProcessPaymentRequestForTapFailure(
      paymentResponse: CreatePaymentResponse,
      paymentStatus: PaymentFailure.TapPaymentFailure
  ): ProcessPaymentRequest {
    logger().debug { "sending process payment resp on failure : $paymentStatus" }

    // Without a charge id in the status, the one fetched for this payment response is used.
    val chargeId =
        paymentStatus.takeIf { it.chargeId.isNotEmpty() }?.chargeId ?: getChargeId(paymentResponse)

    // The vendor is fixed to Tap here rather than read from the order, since this path is reached
    // only for Tap failures.
    return ProcessPaymentRequest.TapPaymentFailureRequest(
        merchantRefId = paymentResponse.merchantRefId,
        status = paymentStatus.toVendorPaymentStatus(),
        vendor = Vendor.Tap,
        vendorPaymentId = chargeId
    )
  }

  private suspend fun processPayment(
      processPaymentRequest: ProcessPaymentRequest,
      paymentResponse: CreatePaymentResponse
  ): PaymentState2 {
    // Exceptions from the HTTP call or from the success analytics are caught and returned as a
    // failure state rather than rethrown.
    return try {
      val processPaymentResponse: ProcessPaymentResponse =
          paymentService.processPayment(processPaymentRequest).also { resp ->
            logger().debug { "resp of processPayment request $resp" }
          }
      // If recording success throws, control moves to the catch below, so a payment the service
      // accepted is then reported and recorded as failed.
      analytics.recordPaymentResultSuccess(
          paymentResponse.orderData.vendor
      )
      // Only the token of the response is kept in the resulting state.
      PaymentState2.PaymentInfo(processPaymentResponse.token)
    } catch (error: Exception) {
      CrashExceptionHandler(error)
      logger().error(error) { "error in processPayment request + $error" }
      // A null exception message is sent as the text "null" because toString is called on the
      // nullable message.
      analytics.recordPaymentResultFailure(
          paymentResponse.orderData.vendor,
          error.message.toString()
      )
      PaymentState2.PaymentFailure(error)
    }
  }
}
