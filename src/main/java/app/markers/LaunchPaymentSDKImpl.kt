/*
 * Routes a payment request by its runtime type to one of five injected vendor launchers, calls
 * that launcher, and translates its vendor-specific outcome into a shared PaymentState2 value of
 * cancelled, failure, success or pending. The class holds no state beyond the launchers, so each
 * call is independent and only one SDK runs per request. Every branch is a nested exhaustive when,
 * so each vendor outcome maps to exactly one shared result. Some branches replace missing vendor
 * identifiers with empty strings, so the shared result is never built from a null there.
 */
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
import checkout.model.CheckoutPaymentOutcome
import launchers.JUSpayLauncher
import launchers.PaparaLauncher
import paparaentities.MirirexPaymentOutcome
import launchers.SSLCommerzLauncher
import payment4.PaymentCancelled
import payment4.PaymentFailure
import `in`.porter.kmputils.payments.entities.PaymentHolderBase
import payment4.PaymentPending
import payment4.PaymentState2
import payment4.PaymentSuccess
import payment5.TapLauncher

class LaunchPaymentSDKImpl(
    private val launchDortaRix: JUSpayLauncher,
    private val launchTap: TapLauncher,
    private val launchSSLCommerz: SSLCommerzLauncher,
    private val launchMirirex: PaparaLauncher,
    private val launchCheckout: CheckoutLauncher
) : SuspendAction {

    // Launches the vendor SDK matching the request and maps its result to a common payment status.
    override suspend fun invoke(paymentPayload: PaymentHolderBase): PaymentState2 {
        // This when is the returned expression and has no else branch, so it compiles only while
        // these five checks cover every PaymentHolderBase subtype; a new request type needs a new
        // branch here.
        return when (paymentPayload) {
            is DortaRixPaymentRequest -> {
                val dortarixPaymentResult = launchDortaRix(paymentPayload)
                // Used as the block's value, this when must also be exhaustive; only the failure
                // case is matched by type, and its details are not passed on.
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
                    is TapPaymentResult.TapPaymentCancelled -> {
                        // A cancellation or failure without a charge id is still reported, with an
                        // empty string in place of the id.
                        PaymentCancelled.TapPaymentCancelled(tapPaymentResult.chargeId.orEmpty())
                    }

                    is TapPaymentResult.TapPaymentFailure -> {
                        PaymentFailure.TapPaymentFailure(tapPaymentResult.chargeId.orEmpty())
                    }

                    is TapPaymentResult.TapPaymentSuccess -> {
                        // Unlike the two branches above, the charge id is passed through without
                        // an empty-string fallback.
                        PaymentSuccess.TapPaymentSuccess(tapPaymentResult.chargeId)
                    }
                }
            }

            is SSLCommerzPaymentRequest -> {
                // Each SSLCommerz result carries a transaction id plus one extra field, and every
                // branch keeps both.
                val sslCommerzResult = launchSSLCommerz(paymentPayload)
                when (sslCommerzResult) {
                    is SslCommerzResult.Cancelled -> {
                        // A null transaction id or message becomes an empty string, so
                        // cancellation keeps the vendor's message text.
                        PaymentCancelled.SSLCommerzPaymentCancelled(
                            sslCommerzResult.tranId.orEmpty(),
                            sslCommerzResult.msg.orEmpty()
                        )
                    }

                    is SslCommerzResult.Failure -> {
                        // Failure is built the same way as cancellation, from the transaction id
                        // and message.
                        PaymentFailure.SSLCommerzPaymentFailure(
                            sslCommerzResult.tranId.orEmpty(),
                            sslCommerzResult.msg.orEmpty()
                        )
                    }

                    is SslCommerzResult.Success -> {
                        // On success the session key, not the message, travels with the
                        // transaction id.
                        PaymentSuccess.SSLCommerzPaymentSuccess(
                            sslCommerzResult.tranId.orEmpty(),
                            sslCommerzResult.sessionKey.orEmpty()
                        )
                    }
                }
            }

            is MirirexPaymentRequest -> {
                // For Mirirex and Checkout, cancellation carries no payment id.
                when (val mirirexPaymentOutcome = launchMirirex(paymentPayload)) {
                    is MirirexPaymentOutcome.Cancelled -> PaymentCancelled.MirirexPaymentCancelled
                    is MirirexPaymentOutcome.Failure ->
                        PaymentFailure.MirirexPaymentFailure(mirirexPaymentOutcome.paymentId)

                    is MirirexPaymentOutcome.Success ->
                        PaymentSuccess.MirirexPaymentSuccess(mirirexPaymentOutcome.paymentId)
                }
            }

            is CheckoutPaymentResponse -> {
                // A Checkout request is matched by the type CheckoutPaymentResponse and handed to
                // the Checkout launcher.
                when (val checkoutPaymentOutcome = launchCheckout(paymentPayload)) {
                    is CheckoutPaymentOutcome.Cancelled -> PaymentCancelled.CheckoutPaymentCancelled
                    is CheckoutPaymentOutcome.Failure -> {
                        // Checkout failure carries the vendor's error message rather than a
                        // payment id.
                        PaymentFailure.CheckoutPaymentFailure(checkoutPaymentOutcome.errorMessage)
                    }

                    is CheckoutPaymentOutcome.Success -> {
                        // Success keeps the Checkout payment id as the only detail in the shared
                        // result.
                        PaymentSuccess.CheckoutPaymentSuccess(checkoutPaymentOutcome.paymentId)
                    }
                }
            }
        }
    }
}
