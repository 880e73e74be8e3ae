/*
 * Builds the tag-prefixed log line for a campaign that cannot be shown because another campaign is
 * already visible, ending with its id.
 */
package app.inapp

import com.moengage.inapp.internal.e_2
import app.style2.Campaign2

class CanShowOtherVisibleLog(
    private val inAppManager: e_2,
    private val campaign: Campaign2
) : Function0<String> {
    override fun invoke(): String {
        return StringBuilder()
        .append(inAppManager.tag)
        .append(" canShowInApp(): Another campaign visible,cannot show campaign ")
        .append("${campaign.campaignId}")
            .toString()
    }
}
