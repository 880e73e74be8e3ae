/*
 * Polls payment verification for the response's merchant reference id until a vendor payment id
 * comes back or the configured polling time runs out, then returns that id. Timing comes from the
 * config's loader screen settings.
 */
package payment5

import app.logger2.logger
import app.state9.firstOrNull
import app.payments2.PaymentConfigSource
import app.paymenthttp.PaymentHttpService
import `in`.porter.kmputils.payments.config.PaymentConfig
import `in`.porter.kmputils.payments.data.models.CreatePaymentResponse
import `in`.porter.kmputils.payments.data.models.VerifyPaymentRequest
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

class GetChargeId(
  private val paymentHttpService: PaymentHttpService,
  private val paymentConfigStreamProvider: PaymentConfigSource
) {
  suspend operator fun invoke(input: CreatePaymentResponse): String {
    // Uses a default PaymentConfig when the source or its first value is null.
    val paymentConfig = paymentConfigStreamProvider.getPaymentConfig()?.firstOrNull() ?: PaymentConfig()
    logger().debug(
      message = { "createPaymentResponse: $input, paymentConfig: $paymentConfig" },
      tag = "GetChargeID"
    )
    val verifyPaymentRequest = VerifyPaymentRequest(
      input.merchantRefId
    )
    var vendorPaymentId = ""
    // The counter starts at one interval, not zero. With apiPollingTime 3 and totalPollingTime 12,
    // polls run at counts 3, 6 and 9, so there are three calls.
    var updatedTime = paymentConfig.loaderScreenConfig.apiPollingTime
    // Poll the payment status until a vendor payment id arrives or the total polling time is used up
    while (updatedTime < paymentConfig.loaderScreenConfig.totalPollingTime) {
      // The wait comes before each call, so the first request goes out one interval after
      // invocation.
      delay(paymentConfig.loaderScreenConfig.apiPollingTime.seconds)
      val verifyPaymentResponse = paymentHttpService.verifyPaymentStatus(verifyPaymentRequest)
      vendorPaymentId = verifyPaymentResponse.vendorPaymentId
      if (vendorPaymentId.isNotEmpty()) break
      updatedTime += paymentConfig.loaderScreenConfig.apiPollingTime
    }
    // This is empty if every poll lacked an id, or if none ran because apiPollingTime is not below
    // totalPollingTime.
    return vendorPaymentId
  }
}
