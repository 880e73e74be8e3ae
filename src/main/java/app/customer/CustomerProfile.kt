package app.customer

import `in`.porter.customerapp.shared.model.BusinessCustomerDetails
import `in`.porter.customerapp.shared.network.model.CustomerTag

/**
 * Only mobile and tags are non-null; every other profile field may be absent, so callers must
 * handle null.
 */
data class CustomerProfile(
    val uuid: String?,
    val firstName: String?,
    val lastName: String?,
    val mobile: String,
    val email: String?,
    val referralCode: String?,
    val isEmailConfirmed: Boolean,
    val gstin: String?,
    val companyName: String?,
    val gstRegAddress: String?,
    val businessCustomerDetails: BusinessCustomerDetails?,
    val tags: List<CustomerTag>
) {

    // First and last name joined by a space; only the first name when there is no last name
    val name: String = lastName?.let {
        firstName?.let { first -> "$first $it" } ?: it
    } ?: firstName ?: ""
}
