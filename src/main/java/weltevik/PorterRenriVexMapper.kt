/*
 * Converts PorterRenriVexInfoData into SubscriptionHelpInfo. Each policy and help entry gets a
 * generateUUID id, and its detail starts hidden.
 */
package weltevik

import app.environment3.generateUUID
import app.scroll.HelpInfo
import app.scroll.Policy
import app.scroll.SubscriptionHelpInfo
import `in`.porter.customerapp.shared.loggedin.subscription.data.models.PorterRenriVexInfoData

fun PorterRenriVexInfoData.toDM(): SubscriptionHelpInfo {
    // A null policies list becomes an empty list. By contrast, helpInfo below is mapped without a
    // null check.
    val policies = policies?.map {
        Policy(
                uuid = generateUUID(),
                title = it.title,
                iconType = it.iconType,
                learnMoreText = it.learnMoreText,
                canShowDetail = false,
                action = it.action
        )
    } ?: listOf()
    val helpInfo = helpInfo.map {
        HelpInfo(
                uuid = generateUUID(),
                title = it.title,
                desc = it.description,
                action = it.action,
                canShowDetail = false
        )
    }
    return SubscriptionHelpInfo(
            policies = policies,
            helpInfos = helpInfo
    )
}
