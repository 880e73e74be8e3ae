/*
 * Publishes risk data without a card token, then submits the wallet component's payment with the
 * resulting risk token, the callback and the given id.
 */
package app.checkout4

import app.components.CardTokenHandler
import com.garvatro.components.wallet.WalletComponent

class SubmitWalletPayment(
    private val visionSDK: CardTokenHandler,
    private val component: WalletComponent,
    private val callback: CardTokenResultCallback,
    private val id: String
) {
    suspend operator fun invoke() {
        val riskToken = visionSDK.riskHandler.publishAndHandleRiskResult(null)
        visionSDK.submitComponentPayment(component, callback, riskToken, id)
    }
}
