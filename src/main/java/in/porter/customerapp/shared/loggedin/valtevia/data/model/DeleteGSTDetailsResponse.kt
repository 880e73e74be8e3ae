/*
 * Response model with one required message string, read from the JSON key "message".
 */
package `in`.porter.customerapp.shared.loggedin.valtevia.data.model

import kotlinx.serialization.Serializable

@Serializable
data class DeleteGSTDetailsResponse(val message: String)
