/*
 * Lists the subscription help states. Hidden and Unavailable carry no data, while Live holds the
 * help info.
 */
package subscription.help

import app.scroll.SubscriptionHelpInfo

sealed class SubscriptionHelpStatus {
    object Hidden: SubscriptionHelpStatus()
    object Unavailable: SubscriptionHelpStatus()
    data class Live(val subscriptionHelpInfo: SubscriptionHelpInfo): SubscriptionHelpStatus()
}
