package app.threeds

import app.callback.CardTokenResultCallback
import app.challenge.ChallengeRequest
import app.session.CheckoutLogger
import app.session.LogDetails
import com.garvatro.components.interfaces.api.PaymentMethodComponent
import trips.orderhistory.ui.CheckoutLambda

class ThreeDsRequestBuilder {

    internal fun buildThreeDSRequest(
        component: PaymentMethodComponent,
        paymentId: String,
        challengeUrl: String,
        logger: CheckoutLogger,
        logDetails: LogDetails,
        componentCallback: CardTokenResultCallback,
        onChallengeCompleted : (Boolean) -> Unit
    ) =
        ChallengeRequest(
            challengeUrl, CheckoutLambda(
                componentCallback, component, paymentId,
                onChallengeCompleted, logDetails, logger
            )
        )
}
