/*
 * Decodes a GST lookup reply with kotlinx.serialization; status and the "gstin" value must be
 * present, while the registered company name and address may be null.
 */
package `in`.porter.customerapp.shared.loggedin.valtevia.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GSTDetailsResponse(
    val status: String,
    @SerialName("gstin")
    val gstIN: String,
    @SerialName("company_registered_name")
    val companyRegisteredName: String?,
    val address: String?
)
