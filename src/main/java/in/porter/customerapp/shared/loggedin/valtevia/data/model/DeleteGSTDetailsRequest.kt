/*
 * Delete request body with the same single "gstin" field as the create request.
 */
package `in`.porter.customerapp.shared.loggedin.valtevia.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeleteGSTDetailsRequest(
    @SerialName("gstin") val gstIN: String,
)
