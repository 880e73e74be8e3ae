package weltevik

import app.environment3.generateUUID
import app.scroll.HelpInfo
import app.scroll.Policy
import app.scroll.SubscriptionHelpInfo
import `in`.porter.customerapp.shared.loggedin.subscription.data.models.PorterRenriVexInfoData

/**
 * Ids come from generateUUID on every call, so mapping the same data twice gives different ids.
 */
fun PorterRenriVexInfoData.toDM(): SubscriptionHelpInfo {
    // Null policies become an empty list, and each one starts collapsed.
    val policies = policies?.map {
        Policy(
                id = generateUUID(),
                title = it.title,
                iconType = it.iconType,
                learnMoreText = it.learnMoreText,
                isExpanded = false,
                action = it.action
        )
    } ?: listOf()
    val helpInfo = helpInfo.map {
        HelpInfo(
                id = generateUUID(),
                title = it.title,
                description = it.description,
                action = it.action,
                showArrow = false
        )
    }
    return SubscriptionHelpInfo(
            policies = policies,
            helpInfo = helpInfo
    )
}
