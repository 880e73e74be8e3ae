/*
 * Serializable request body holding one GSTIN, written under the JSON key "gstin".
 */
package `in`.porter.customerapp.shared.loggedin.valtevia.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateGSTDetailsRequest(
    @SerialName("gstin") val gstIN: String,
)
