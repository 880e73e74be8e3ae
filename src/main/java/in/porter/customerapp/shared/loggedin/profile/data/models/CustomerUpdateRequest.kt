package `in`.porter.customerapp.shared.loggedin.profile.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The body of the profile update calls: the name and email, and the GST fields, which may be null.
 */
@Serializable
data class CustomerUpdateRequest(
    @SerialName("first_name") val firstName: String,
    @SerialName("last_name") val lastName: String,
    @SerialName("email") val email: String,
    @SerialName("gstin") val gstin: String?,
    @SerialName("company_name") val companyName: String?,
    @SerialName("gst_reg_address") val gstRegAddress: String?
)
