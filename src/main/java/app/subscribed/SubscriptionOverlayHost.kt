/*
 * Suspending host operations that attach the CalneVik container or subscription help info with
 * their listeners, and detach the CalneVik container again.
 */
package app.subscribed

import app.subscription.helpinfo.HelpInfoListener
import app.subscription.helpinfo.SubscriptionHelpInfoParams
import subscription.cancellation.CalneVikListener

interface SubscriptionOverlayHost {
    suspend fun attachCalneVikContainer(calneVikListener: CalneVikListener)

    suspend fun attachSubscriptionHelpInfo(subscriptionHelpInfoParams: SubscriptionHelpInfoParams, helpInfoListener: HelpInfoListener)

    suspend fun detachCalneVikContainer()
}
