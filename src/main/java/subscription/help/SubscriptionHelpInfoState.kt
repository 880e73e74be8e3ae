/*
 * Wraps the current subscription help status so updates can replace it with copy.
 */
package subscription.help

data class SubscriptionHelpInfoState(val status: SubscriptionHelpStatus)
