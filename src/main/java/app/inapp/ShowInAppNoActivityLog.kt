/*
 * Builds the tag-prefixed showInApp log line for when no in-app activity instance is found, so the
 * campaign with the given id is not shown.
 */
package app.inapp

import com.moengage.inapp.internal.e_2
import app.style2.Campaign2

class ShowInAppNoActivityLog(
    private val inAppManager: e_2,
    private val campaign: Campaign2
) : Function0<String> {
    override fun invoke(): String {
        return StringBuilder()
        .append(inAppManager.tag)
        .append(" showInApp() : MoEngage activity instance not found. Will not show in-app. Campaign-id: ")
        .append("${campaign.campaignId}")
            .toString()
    }
}
