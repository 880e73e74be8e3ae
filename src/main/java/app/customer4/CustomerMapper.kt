/*
 * Converts the shared network Customer into the Android REST Customer, copying fields by name and
 * converting nested types through toPlatform extensions.
 */
package app.customer4

import address.mapping.toPlatform
import com.zenrevan.android.customerapp.rest.model.Customer
import com.zenrevan.android.customerapp.rest.model.toPlatform
import `in`.porter.customerapp.shared.network.model.Customer as MpCustomer

internal object CustomerMapper {
    /**
     * Most values pass through unchanged. A null businessCustomerDetails or agreedDocsList stays
     * null rather than becoming an empty value. Tags are mapped element by element, so an empty
     * list yields an empty list.
     */
    fun map(customer: MpCustomer): Customer = with(customer) {
        Customer(
            firstName = firstName,
            lastName = lastName,
            mobile = mobile,
            email = email,
            authToken = authToken,
            referralCode = referralCode,
            isEmailConfirmed = isEmailConfirmed,
            gstin = gstin,
            companyName = companyName,
            gstRegAddress = gstRegAddress,
            uuid = uuid,
            accountHistory = accountHistory,
            businessCustomerDetails = businessCustomerDetails?.toPlatform(),
            canRecordNonFatalCrashes = canRecordNonFatalCrashes,
            frequency = frequency,
            agreedDocsList = agreedDocsList?.map { it.toPlatform() },
            tags = tags.map { it.toPlatform() }
        )
    }
}
