package `in`.porter.customerapp.shared.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The customer as the profile update calls return it (the same keys as the REST model
 * com.zenrevan.android.customerapp.rest.model.CustomerDetails, plus "company_name"); mobile, uuid,
 * "is_confirmed" and "success" are required, the other fields may be absent.
 */
@Serializable
data class CustomerDetails(
    @SerialName("id") val id: Int? = null,
    @SerialName("first_name") val firstName: String? = null,
    @SerialName("last_name") val lastName: String? = null,
    @SerialName("email") val email: String? = null,
    @SerialName("mobile") val mobile: String,
    @SerialName("is_confirmed") val isEmailConfirmed: Boolean,
    @SerialName("success") val isSuccess: Boolean,
    @SerialName("errors") val error: Error? = null,
    @SerialName("message") val message: String? = null,
    @SerialName("gstin") val gstin: String? = null,
    @SerialName("company_name") val companyName: String? = null,
    @SerialName("gst_reg_address") val gstRegAddress: String? = null,
    @SerialName("uuid") val uuid: String
) {

    @Serializable
    data class Error(
        @SerialName("email") val emailError: String,
        @SerialName("toast_message") val toastMessage: String
    )
}
