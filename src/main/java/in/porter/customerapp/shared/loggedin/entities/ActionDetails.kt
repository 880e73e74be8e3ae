/*
 * A serializable entity that carries one action's uri string.
 */
package `in`.porter.customerapp.shared.loggedin.entities

import kotlinx.serialization.Serializable

@Serializable
data class ActionDetails(
    val uri: String,
)
