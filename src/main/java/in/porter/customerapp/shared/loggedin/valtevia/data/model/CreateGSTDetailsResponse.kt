/*
 * Response model decoding the required "request_id" string; it has no default, so a missing key
 * fails decoding.
 */
package `in`.porter.customerapp.shared.loggedin.valtevia.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateGSTDetailsResponse(
    @SerialName("request_id")
    val requestId: String,
)
