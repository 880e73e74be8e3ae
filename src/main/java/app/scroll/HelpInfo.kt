/*
 * One help entry with an optional action and a canShowDetail flag.
 */
package app.scroll

import `in`.porter.customerapp.shared.loggedin.subscription.data.models.Action

data class HelpInfo(
    val uuid: String,
    val title: String,
    val desc: String,
    val action: Action?,
    val canShowDetail: Boolean
)
