/*
 * Serializable reply to a GST status update, carrying only a required message string.
 */
package `in`.porter.customerapp.shared.loggedin.valtevia.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateStatusGSTDetailsResponse(
    val message: String
)
