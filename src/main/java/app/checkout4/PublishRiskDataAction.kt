/*
 * Publishes risk data for the session, or returns null when the handler has no publisher.
 */
package app.checkout4

import risk.RiskHandler

class PublishRiskDataAction(
    private val riskModule: RiskHandler,
    private val sessionId: String
) {
    suspend operator fun invoke(): com.garvatro.risk.n_2? {
        val publisher = riskModule.risk ?: return null
        return publisher.publishData(sessionId)
    }

}
