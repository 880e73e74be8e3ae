/*
 * Builds the log line for dismissing nudge campaigns and clearing their cache. It is prefixed with
 * controller.a and ends with the shouldDismiss flag and a trailing space.
 */
package app.inapp

import com.moengage.inapp.internal.a_2

class DismissNudgeCampaignsLog(
    private val controller: a_2,
    private val shouldDismiss: Boolean
) : Function0<String> {
    override fun invoke(): String {
        return controller.a +
            " dismissNudgeCampaigns() : Dismissing Nudge InApp campaigns & Clearing Cache, " + "shouldDismissInApp: " +
            shouldDismiss +
            ' '
    }
}
