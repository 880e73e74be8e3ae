/*
 * Builds a dismiss action log line: the handler's tag, the action's own toString text, then the id
 * of the campaign it applies to.
 */
package app.inapp

import actions.Action2
import app.style2.Campaign2

class DismissActionLog(
    private val handler: InAppCampaign,
    private val dismissType: Action2,
    private val campaign: Campaign2
) : Function0<String> {
    override fun invoke(): String {
        return StringBuilder()
        .append(handler.tag)
        .append(" dismissAction() : ")
        .append(dismissType)
        .append(", Campaign Id: ")
        .append("${campaign.campaignId}")
            .toString()
    }
}
