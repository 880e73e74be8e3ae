package app.markers

import `in`.porter.kmputils.payments.data.models.CollectPaymentPayload
import `in`.porter.kmputils.payments.data.models.Status
import app.config2.AppConfig2
import jwt.GetJWTPayload
import payment4.PaymentResult
import payment4.PaymentState2

class ParsePaymentResultImpl(
    private val baseAppDependencies: AppConfig2,
    private val getJWTPayload: GetJWTPayload
) : ModelMarker {
    // Decodes the status token's payload and treats only a SUCCESS status as a successful payment.
    private suspend fun PaymentState2.PaymentInfo.parseToCollectPaymentResult(): PaymentResult {
        val payload = getJWTPayload(
            baseAppDependencies.json,
            statusToken,
            CollectPaymentPayload.serializer()
        )
        return when (payload.status) {
            Status.SUCCESS -> {
                // The success result keeps the raw token, not the decoded payload.
                PaymentResult.PaymentSuccess(statusToken)
            }

            else -> {
                // Any status other than SUCCESS falls back to the initial state instead of
                // producing an error result.
                PaymentResult.PaymentInitial
            }
        }
    }

    override suspend fun invoke(paymentState: PaymentState2): PaymentResult {
        return when (paymentState) {
            is PaymentState2.PaymentFailure -> {
                // A failure state also resets to initial.
                PaymentResult.PaymentInitial
            }

            is PaymentState2.PaymentInfo -> {
                paymentState.parseToCollectPaymentResult()
            }

            // An SDK outcome that no status check turned into a state is not a payment either.
            else -> PaymentResult.PaymentInitial
        }
    }
}
