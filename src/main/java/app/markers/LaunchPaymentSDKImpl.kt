package app.markers

import `in`.porter.kmputils.payments.entities.CheckoutPaymentResponse
import `in`.porter.kmputils.payments.entities.DortaRixPaymentRequest
import `in`.porter.kmputils.payments.entities.MirirexPaymentRequest
import `in`.porter.kmputils.payments.entities.SSLCommerzPaymentRequest
import `in`.porter.kmputils.payments.entities.TapPaymentRequest
import `in`.porter.kmputils.payments.vendors.dortarix.entities.DortaRixPaymentResult
import `in`.porter.kmputils.payments.vendors.tap.entities.TapPaymentResult
import app.payment.sslcommerz.SslCommerzResult
import checkout.CheckoutLauncher
import checkoutoutcome.CheckoutPaymentOutcome
import dortarix.DortaRixLauncher
import mirirex.MirirexLauncher
import paparaoutcome.MirirexPaymentOutcome
import sslcommerz.SSLCommerzLauncher
import payment4.PaymentCancelled
import payment4.PaymentFailure
import payment4.PaymentHolderBase
import payment4.PaymentPending
import payment4.PaymentStatus2
import payment4.PaymentSuccess
import payment5.TapLauncher

class LaunchPaymentSDKImpl(
    private val launchDortaRix: DortaRixLauncher,
    private val launchTap: TapLauncher,
    private val launchSSLCommerz: SSLCommerzLauncher,
    private val launchMirirex: MirirexLauncher,
    private val launchCheckout: CheckoutLauncher
) : PaymentPayloadMapper {

    // Launches the vendor SDK matching the request and maps its result to a common payment status.
    override suspend fun invoke(paymentPayload: PaymentHolderBase): PaymentStatus2 {
        // This when has no else branch, so every PaymentHolderBase subtype needs its own branch
        // here, and a new request type fails to compile until it is mapped.
        return when (paymentPayload) {
            is DortaRixPaymentRequest -> {
                val dortarixPaymentResult = launchDortaRix(paymentPayload)
                when (dortarixPaymentResult) {
                    DortaRixPaymentResult.DortaRixPaymentCancelled -> PaymentCancelled.DortarixCancelled
                    is DortaRixPaymentResult.DortaRixPaymentFailure -> PaymentFailure.DortarixFailure
                    DortaRixPaymentResult.DortaRixPaymentSuccess -> PaymentSuccess.DortarixSuccess
                    // An unknown DortaRix outcome becomes pending rather than failure or
                    // cancellation.
                    DortaRixPaymentResult.DortaRixPaymentUnknown -> PaymentPending
                }
            }

            is TapPaymentRequest -> {
                when (val tapPaymentResult = launchTap(paymentPayload)) {
                    is TapPaymentResult.Cancelled -> {
                        // A missing charge id becomes an empty string, so the cancelled status
                        // always carries an id value.
                        PaymentCancelled.TapCancelled(tapPaymentResult.chargeId.orEmpty())
                    }

                    is TapPaymentResult.Failure -> {
                        PaymentFailure.TapFailure(tapPaymentResult.chargeId.orEmpty())
                    }

                    is TapPaymentResult.Success -> {
                        // Unlike the cancel and failure branches, the charge id is passed on
                        // without a default.
                        PaymentSuccess.TapSuccess(tapPaymentResult.chargeId)
                    }
                }
            }

            is SSLCommerzPaymentRequest -> {
                val sslCommerzResult = launchSSLCommerz(paymentPayload)
                when (sslCommerzResult) {
                    is SslCommerzResult.Cancelled -> {
                        // A missing transaction id or message defaults to an empty string. The
                        // same holds for failure and for the session key on success.
                        PaymentCancelled.SslCommerzCancelled(
                            sslCommerzResult.tranId.orEmpty(),
                            sslCommerzResult.msg.orEmpty()
                        )
                    }

                    is SslCommerzResult.Failure -> {
                        PaymentFailure.SslCommerzFailure(
                            sslCommerzResult.tranId.orEmpty(),
                            sslCommerzResult.msg.orEmpty()
                        )
                    }

                    is SslCommerzResult.Success -> {
                        PaymentSuccess.SslCommerzSuccess(
                            sslCommerzResult.tranId.orEmpty(),
                            sslCommerzResult.sessionKey.orEmpty()
                        )
                    }
                }
            }

            is MirirexPaymentRequest -> {
                // For Mirirex and Checkout, cancellation carries no payment id.
                when (val mirirexPaymentOutcome = launchMirirex(paymentPayload)) {
                    is MirirexPaymentOutcome.Cancelled -> PaymentCancelled.MirirexCancelled
                    is MirirexPaymentOutcome.Failure ->
                        PaymentFailure.MirirexFailure(mirirexPaymentOutcome.paymentId)

                    is MirirexPaymentOutcome.Success ->
                        PaymentSuccess.MirirexSuccess(mirirexPaymentOutcome.paymentId)
                }
            }

            is CheckoutPaymentResponse -> {
                when (val checkoutPaymentOutcome = launchCheckout(paymentPayload)) {
                    is CheckoutPaymentOutcome.Cancelled -> PaymentCancelled.CheckoutCancelled
                    is CheckoutPaymentOutcome.Failure -> {
                        // Checkout failures carry the SDK's error message instead of a payment id.
                        PaymentFailure.CheckoutFailure(checkoutPaymentOutcome.errorMessage)
                    }

                    is CheckoutPaymentOutcome.Success -> {
                        PaymentSuccess.CheckoutSuccess(checkoutPaymentOutcome.paymentId)
                    }
                }
            }
        }
    }
}
