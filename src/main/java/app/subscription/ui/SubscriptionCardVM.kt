/*
 * Display model for the subscription card, with counts kept as ready-made strings and an optional
 * usage pair.
 */
package app.subscription.ui

data class SubscriptionCardVM(
    val title: String,
    val description: String,
    val usageInfo: UsageInfoVM?,
    val showSubscriptionCardV2: Boolean,
    val showNavigationIcon: Boolean
) {
    data class UsageInfoVM(
        val usageCount: String,
        val totalCount : String
    )
}
