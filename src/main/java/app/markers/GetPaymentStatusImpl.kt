package app.markers

import app.logger2.logger
import analytics6.AnalyticsRecorder
import app.payments.service.PaymentService
import payment4.PaymentFailure
import app.payments.status.PaymentState
import app.payments.status.PaymentStatus
import app.payments.status.getProcessPaymentRequest
import app.payments.status.toVendorPaymentStatus
import payment5.GetChargeId
import `in`.porter.kmputils.payments.utils.Vendor
import app.ui.res.CrashExceptionHandler
import `in`.porter.kmputils.payments.data.models.CreatePaymentResponse
import `in`.porter.kmputils.payments.data.models.ProcessPaymentRequest
import `in`.porter.kmputils.payments.data.models.ProcessPaymentResponse

/**
 * Turns a payment status into a PaymentState by sending a process-payment request to the service.
 * The same conversion is used for both success and failure statuses.
 */
class GetPaymentStatusImpl(
    private val getChargeId: GetChargeId,
    private val paymentService: PaymentService,
    private val analytics: AnalyticsRecorder
) : FlowMarker {

  override suspend fun invoke(
      paymentResponse: CreatePaymentResponse,
      paymentStatus: PaymentStatus
  ): PaymentState {
    // Tap failures need a charge id, so they get a dedicated request. Every other status goes
    // through the shared getProcessPaymentRequest mapping.
    val processPaymentRequest = if (paymentStatus is PaymentFailure.TapFailure) {
      getProcessPaymentRequestForTapFailure(
          paymentResponse = paymentResponse, paymentStatus = paymentStatus
      )
    } else {
      getProcessPaymentRequest(paymentStatus, paymentResponse)
    }

    return processPayment(processPaymentRequest, paymentResponse)
  }

  private suspend fun getProcessPaymentRequestForTapFailure(
      paymentResponse: CreatePaymentResponse,
      paymentStatus: PaymentFailure.TapFailure
  ): ProcessPaymentRequest {
    logger().debug { "sending process payment resp on failure : $paymentStatus" }

    // Without a charge id in the status, the one fetched for this payment response is used.
    val chargeId =
        paymentStatus.takeIf { it.chargeId.isNotEmpty() }?.chargeId ?: getChargeId(paymentResponse)

    return ProcessPaymentRequest.TapPaymentFailureRequest(
        orderId = paymentResponse.merchantRefId,
        status = paymentStatus.toVendorPaymentStatus(),
        vendor = Vendor.Tap,
        chargeId = chargeId
    )
  }

  private suspend fun processPayment(
      processPaymentRequest: ProcessPaymentRequest,
      paymentResponse: CreatePaymentResponse
  ): PaymentState {
    // Any exception from the service call is turned into a PaymentFailure state instead of being
    // thrown. So callers always get a PaymentState.
    return try {
      val processPaymentResponse: ProcessPaymentResponse =
          paymentService.processPayment(processPaymentRequest).also { resp ->
            logger().debug { "resp of processPayment request $resp" }
          }
      // Success is recorded only after the service returns. If the call throws, only the failure
      // event is recorded.
      analytics.recordPaymentResultSuccess(
          vendor = paymentResponse.orderData.vendor
      )
      PaymentState.PaymentInfo(processPaymentResponse.token)
    } catch (error: Exception) {
      CrashExceptionHandler(error)
      logger().error(error) { "error in processPayment request + $error" }
      analytics.recordPaymentResultFailure(
          vendor = paymentResponse.orderData.vendor,
          error = error.message.toString()
      )
      PaymentState.PaymentFailure(error)
    }
  }
}
