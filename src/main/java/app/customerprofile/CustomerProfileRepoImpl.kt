/*
 * Keeps the current CustomerProfile as state through DependentValueState, built from repo
 * dependencies, an initial profile and a coroutine context. refresh replaces the profile with one
 * built from a full customer fetch. update sends changes through the update service and merges the
 * response into the last known value. Both go through callAndUpdate, passing a call and a function
 * that maps its result to the next profile.
 */
package app.customerprofile

import app.customer.CustomerProfile
import app.profile.velnerel.CustomerUpdateService
import app.customer3.CustomerRepository
import app.country3.CountryRepo
import app.state7.DependentValueState
import app.documents.CustomerUpdateData
import repo.dependency.RepoDependency
import `in`.porter.kmputils.commons.country.domain.entities.Country
import kotlin.coroutines.CoroutineContext

class CustomerProfileRepoImpl(
    repoDependencies: List<RepoDependency<CustomerProfile>>,
    private val customerProfileService: CustomerUpdateService,
    private val customerService: CustomerRepository,
    private val countryRepo: CountryRepo,
    customerProfile: CustomerProfile,
    coroutineContext: CoroutineContext
) : DependentValueState<CustomerProfile>(repoDependencies, customerProfile,
    coroutineContext), TaxDocumentUpdater {

    override suspend fun refresh() {
        // Every field is read from the fetched customer, so this builds a whole new profile rather
        // than patching the held one.
        callAndUpdate(call = { customerService.fetchCustomer() }) {
            CustomerProfile(
                uuid = it.customer.uuid,
                firstName = it.customer.firstName,
                lastName = it.customer.lastName,
                mobile = it.customer.mobile,
                email = it.customer.email,
                referralCode = it.customer.referralCode,
                isEmailConfirmed = it.customer.isEmailConfirmed,
                gstin = it.customer.gstin,
                companyName = it.customer.companyName,
                gstRegAddress = it.customer.gstRegAddress,
                businessCustomerDetails = it.customer.businessCustomerDetails,
                tags = it.customer.tags
            )
        }
    }

    override suspend fun update(customerUpdateData: CustomerUpdateData) {
        callAndUpdate(call = {
            if (countryRepo.country == Country.IndiaCountry) {
                customerProfileService.updateCustomerV2(customerUpdateData)
            } else {
                customerProfileService.updateCustomer(customerUpdateData)
            }
        }) {
            // Copying lastValue keeps referralCode, businessCustomerDetails and tags as they were,
            // because only the listed fields come from the update response.
            lastValue.copy(
                uuid = it.uuid,
                firstName = it.firstName,
                lastName = it.lastName,
                mobile = it.mobile,
                email = it.email,
                isEmailConfirmed = it.isEmailConfirmed,
                gstin = it.gstin,
                companyName = it.companyName,
                gstRegAddress = it.gstRegAddress
            )
        }
    }
}
