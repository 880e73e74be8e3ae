/*
 * Builds the app-level CustomerProfile from the REST Customer in one stateless call. Most fields
 * pass through unchanged, while the nested business details and each tag are converted with their
 * toMP extensions.
 */
package com.zenrevan.android.customerapp.rest.model.customerdata

import address.mapping.toMP
import app.customer.CustomerProfile
import com.zenrevan.android.customerapp.rest.model.Customer
import com.zenrevan.android.customerapp.rest.model.toMP

/**
 * Holds no state, so one instance can map any number of customers. An empty tags list maps to an
 * empty list.
 */
class CustomerProfileMapper {
    /**
     * Copies the REST customer into the app profile. businessCustomerDetails stays null when the
     * customer has no business details.
     */
    fun map(customer: Customer) = CustomerProfile(
        uuid = customer.uuid,
        firstName = customer.firstName,
        lastName = customer.lastName,
        mobile = customer.mobile,
        email = customer.email,
        referralCode = customer.referralCode,
        isEmailConfirmed = customer.isEmailConfirmed,
        gstin = customer.gstin,
        companyName = customer.companyName,
        gstRegAddress = customer.gstRegAddress,
        businessCustomerDetails = customer.businessCustomerDetails?.toMP(),
        tags = customer.tags.map { it.toMP() }
    )
}
