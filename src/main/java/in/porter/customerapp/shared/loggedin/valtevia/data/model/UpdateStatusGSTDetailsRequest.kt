/*
 * Serializable request body that sends a status for one GSTIN, keyed by request id under
 * snake_case JSON names.
 */
package `in`.porter.customerapp.shared.loggedin.valtevia.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateStatusGSTDetailsRequest(
    @SerialName("request_id")
    val requestId: String,
    val status: String,
    @SerialName("gstin")
    val gstIN: String
)
