/*
 * Groups the policy list with the help entry list; either list may be empty.
 */
package app.scroll

data class SubscriptionHelpInfo(
    val policies: List<Policy>,
    val helpInfos: List<HelpInfo>
)
