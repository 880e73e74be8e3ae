package `in`.porter.customerapp.shared.loggedin.subscription.data.models

import kotlinx.serialization.Serializable

@Serializable
internal data class PorterRenriVexInfo(
    val title: String,
    val description: String,
    val action: Action?,
)
