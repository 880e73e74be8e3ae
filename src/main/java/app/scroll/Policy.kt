/*
 * One policy entry with an icon type, learn-more text, an optional action and a canShowDetail
 * flag.
 */
package app.scroll

import `in`.porter.customerapp.shared.loggedin.subscription.data.models.Action
import `in`.porter.customerapp.shared.loggedin.subscription.data.models.IconType

data class Policy(
    val uuid: String,
    val title: String,
    val iconType: IconType,
    val learnMoreText: String,
    val canShowDetail: Boolean,
    val action: Action?
)
