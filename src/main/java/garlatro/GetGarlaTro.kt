/*
 * Decides the wallet status for a business customer from the latest profile snapshot. It returns
 * null when the profile has no business details. It returns enabled when the customer is eligible,
 * the price fits the branch wallet and the vehicle allows it. Every other case returns a disabled
 * status with a reason. Not-eligible cases, including an eligible customer whose price exceeds the
 * wallet amount, go through getGarlaTroForNotEligibleCustomer, which builds the message.
 */
package garlatro

import app.customerprofile.TaxDocumentRefresher
import booking.wallet.WalletStatus
import usecases.GetBusinessCustomerNotEligibleMsg
import `in`.porter.customerapp.shared.model.BusinessCustomer
import `in`.porter.customerapp.shared.model.BusinessCustomerEligibility
import `in`.porter.customerapp.shared.root.entities.Vehicle

class GetGarlaTro(
    private val customerProfileRepo: TaxDocumentRefresher,
    private val getBusinessCustomerNotEligibleMsg: GetBusinessCustomerNotEligibleMsg
) {
    suspend operator fun invoke(
        maxDistancePrice: Double?,
        vehicle: Vehicle,
        disabledReason: String
    ): WalletStatus? {
        val customerProfile = customerProfileRepo.lastValue.businessCustomerDetails ?: return null
        return when (val eligibility = customerProfile.eligibility) {
            BusinessCustomerEligibility.Eligible -> {
                val branchWalletAmount = customerProfile.amount
                val businessCustomer = customerProfile.customer
                // A null price counts as 0.0. For example, price 800 against amount 1000 passes,
                // while 1200 goes to the low-credit branch.
                if ((maxDistancePrice ?: 0.0) <= branchWalletAmount) {
                    // The caller's disabledReason is used only when the vehicle check fails; other
                    // disabled results take their message from the eligibility lookup.
                    if (vehicle.isGarlaTroAllowed) WalletStatus.EnabledGarlaTro(businessCustomer)
                    else WalletStatus.DisabledGarlaTro(businessCustomer, disabledReason)
                } else {
                    // An eligible customer without enough funds is reported as NotEligible with
                    // LowCredit, so it gets the same message path as a customer who is not
                    // eligible.
                    getGarlaTroForNotEligibleCustomer(
                        customer = businessCustomer,
                        eligibility = BusinessCustomerEligibility.NotEligible(BusinessCustomerEligibility.Reason.LowCredit)
                    )
                }
            }
            is BusinessCustomerEligibility.NotEligible -> getGarlaTroForNotEligibleCustomer(
                customer = customerProfile.customer,
                eligibility = eligibility
            )
        }
    }

    suspend fun getGarlaTroForNotEligibleCustomer(
        customer: BusinessCustomer,
        eligibility: BusinessCustomerEligibility.NotEligible
    ): WalletStatus.DisabledGarlaTro {
        val notEligibleMessage = getBusinessCustomerNotEligibleMsg(eligibility)
        return WalletStatus.DisabledGarlaTro(customer, notEligibleMessage)
    }
}
