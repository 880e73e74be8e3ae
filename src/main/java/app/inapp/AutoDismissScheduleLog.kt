/*
 * Builds the tag-prefixed log line announcing that auto dismiss is being added for a campaign,
 * naming its id and dismiss interval.
 */
package app.inapp

import com.moengage.inapp.internal.e_2
import app.style2.Campaign2

class AutoDismissScheduleLog(
    private val inAppManager: e_2,
    private val campaign: Campaign2
) : Function0<String> {
    /**
     * Both values are read from the campaign when invoke runs, not when this object is built.
     */
    override fun invoke(): String {
        return StringBuilder()
        .append(inAppManager.tag)
        .append(" autoDismissInAppIfRequired() : adding auto dismiss for ")
        .append(campaign.campaignId)
        .append(" with interval ")
        .append(campaign.dismissInterval)
            .toString()
    }
}
