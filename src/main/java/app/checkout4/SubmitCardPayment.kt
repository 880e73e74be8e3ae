/*
 * Reads card token details from a successful component result, publishes risk data with the token,
 * and submits the payment through the registered card component only when useToken is set.
 */
package app.checkout4

import app.components.CardTokenHandler
import com.garvatro.components.card.CardComponent
import com.garvatro.components.interfaces.model.CardTokenDetails
import com.garvatro.components.interfaces.model.ComponentResult
import com.garvatro.components.interfaces.model.PaymentMethodName

class SubmitCardPayment(
    private val paymentData: ComponentResult,
    private val visionSDK: CardTokenHandler,
    private val useToken: Boolean,
    private val callback: CardTokenResultCallback
) {
    suspend operator fun invoke() {
        // Requires a Success result that holds CardTokenDetails, and any other result throws a
        // ClassCastException.
        val resultData = (paymentData as ComponentResult.Success).value as CardTokenDetails
        val riskToken = visionSDK.riskHandler.publishAndHandleRiskResult(resultData.token)
        if (!useToken) return
        val paymentComponent = visionSDK.paymentMethodComponents[PaymentMethodName.Card] as CardComponent
        visionSDK.submitComponentPayment(paymentComponent, callback, riskToken, tokenDetails = resultData)
    }
}
