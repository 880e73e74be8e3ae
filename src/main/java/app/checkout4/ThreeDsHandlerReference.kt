/*
 * Adapts a CardTokenHandler into a Boolean function, forwarding each call's flag to
 * buildThreeDSChallengeHandler.
 */
package app.checkout4

import app.components.CardTokenHandler

class ThreeDsHandlerReference(
    private val sessionManager: CardTokenHandler
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        sessionManager.buildThreeDSChallengeHandler(value)
    }
}
