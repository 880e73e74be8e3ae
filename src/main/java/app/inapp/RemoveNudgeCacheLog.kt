/*
 * Builds the log line for removing a processing and visible nudge from cache, naming the
 * placement's toString text and the campaign id.
 */
package app.inapp

import notification4.Placement

class RemoveNudgeCacheLog(private val position: Placement, private val campaignId: String) : Function0<String> {
    override fun invoke(): String {
        return "InApp_8.7.0_Utils removeProcessingAndVisibleNudgeFromCache() : position: " + position + " campaignId: " + campaignId
    }
}
