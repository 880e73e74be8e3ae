/*
 * Holds the customer account from the network, decoded by kotlinx.serialization from snake_case
 * JSON keys. Tags decode through CustomerTagSerializer, so an unrecognised tag string becomes
 * Unknown instead of failing the whole object. The helper members read only the decoded fields.
 */
package `in`.porter.customerapp.shared.network.model

import `in`.porter.customerapp.shared.model.BusinessCustomerDetails
import `in`.porter.customerapp.shared.network.model.ixrovel.IxroVelConfig
import `in`.porter.customerapp.shared.repos.accounthistory.data.model.AccountHistoryAM
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties without a default, such as mobile, auth_token, uuid, account_history and tags, must
 * be present in the JSON or decoding fails, while the nullable ones may be absent.
 */
@Serializable
class Customer(
    @SerialName("first_name") val firstName: String?  = null,
    @SerialName("last_name") val lastName: String? = null,
    @SerialName("mobile") val mobile: String,
    @SerialName("email") val email: String? = null,
    @SerialName("auth_token") val authToken: String,
    @SerialName("referral_code") val referralCode: String? = null,
    @SerialName("is_confirmed") val isEmailConfirmed: Boolean,
    @SerialName("gstin") val gstin: String? = null,
    @SerialName("company_name") val companyName: String? = null,
    @SerialName("gst_reg_address") val gstRegAddress: String? = null,
    @SerialName("uuid") val uuid: String,
    @SerialName("account_history") val accountHistory: AccountHistoryAM,
    @SerialName("business_customer_details") val businessCustomerDetails: BusinessCustomerDetails? = null,
    @SerialName("log_crashlytics_non_fatal_error") val canRecordNonFatalCrashes: Boolean,
    @SerialName("frequency") val frequency: String? = null,
    @SerialName("agreed_docs")
    val agreedDocsList: List<AgreedDocsResponse>? = null,
    @SerialName("tags") val tags: List<CustomerTag>,
    @SerialName("gst_adoption_config") val ixroVelConfig: IxroVelConfig? = null
) {

    /**
     * A token of only whitespace counts as absent, because isNotBlank rejects it.
     */
    fun hasAuthToken(): Boolean {
        return authToken.isNotBlank()
    }

    fun hasMobileNumber(): Boolean {
        return mobile.isNotBlank()
    }

    /**
     * Null or blank parts are dropped before joining. First name "A" with a null last name gives
     * "A", and both missing gives an empty string.
     */
    val displayName: String
    get() = listOf(firstName, lastName).filter { !it.isNullOrBlank() }.joinToString(" ")
}
