/*
 * Serializable pair of a title and message text, for kotlinx serialization.
 */
package `in`.porter.customerapp.shared.network.model

import kotlinx.serialization.Serializable

@Serializable
data class Message(
    val title: String,
    val message: String,
)
