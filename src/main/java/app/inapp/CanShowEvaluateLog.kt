/*
 * Builds the tag-prefixed log line saying the show check is about to evaluate the given campaign,
 * ending with that campaign's id.
 */
package app.inapp

import com.moengage.inapp.internal.e_2
import app.style2.Campaign2

class CanShowEvaluateLog(
    private val inAppManager: e_2,
    private val campaign: Campaign2
) : Function0<String> {
    override fun invoke(): String {
        return StringBuilder()
        .append(inAppManager.tag)
        .append(" canShowInApp(): will evaluate for campaign ")
        .append("${campaign.campaignId}")
            .toString()
    }
}
