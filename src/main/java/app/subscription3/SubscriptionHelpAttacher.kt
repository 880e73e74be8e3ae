/*
 * Suspending hook that attaches subscription help info with the given parameters and listener.
 */
package app.subscription3

import app.subscription.helpinfo.HelpInfoListener
import app.subscription.helpinfo.SubscriptionHelpInfoParams

interface SubscriptionHelpAttacher {
    suspend fun attachSubscriptionHelpInfo(helpInfoParams: SubscriptionHelpInfoParams, listener: HelpInfoListener)
}
