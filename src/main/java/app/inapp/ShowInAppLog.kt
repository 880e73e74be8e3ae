/*
 * Builds the tag-prefixed showInApp log line announcing an attempt to show an in-app, ending with
 * the campaign's id.
 */
package app.inapp

import com.moengage.inapp.internal.e_2
import app.style2.Campaign2

class ShowInAppLog(
    private val inAppManager: e_2,
    private val campaign: Campaign2
) : Function0<String> {
    override fun invoke(): String {
        return StringBuilder()
        .append(inAppManager.tag)
        .append(" showInApp() : Will try to show in-app. Campaign id: ")
        .append("${campaign.campaignId}")
            .toString()
    }
}
