/*
 * Order allowance of a campaign: either a fixed count or unlimited.
 */
package subscription.model

sealed class OrderCountInfo {
    /**
     * Limited is not a data class, so two instances with the same count are not equal, and
     * SubscriptionCampaign equality compares it by reference.
     */
    class Limited(val count: Int) : OrderCountInfo()
    object Unlimited : OrderCountInfo()
}
