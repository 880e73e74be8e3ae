/*
 * Carries a title and a description, plus an Action that may be null in the JSON.
 */
package `in`.porter.customerapp.shared.loggedin.subscription.data.models

import kotlinx.serialization.Serializable

@Serializable
data class PorterRenriVexInfo(
    val title: String,
    val description: String,
    val action: Action?,
)
