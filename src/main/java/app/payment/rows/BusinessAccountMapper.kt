/*
 * Turns a business customer's details and the payment-option strings into the view model for the
 * business-account row. Eligibility drives every field. An eligible customer gets an active icon,
 * full opacity, a visible status label and no error. A not-eligible customer gets an inactive
 * icon, half opacity, a hidden status label and an error message chosen by the reason.
 */
package app.payment.rows

import app.payment.rows.BusinessAccountVM.AccountStatus
import `in`.porter.customerapp.shared.loggedin.paymentflow.paymentoptions.view.PaymentOptionsViewStrings
import `in`.porter.customerapp.shared.model.BusinessCustomerDetails
import `in`.porter.customerapp.shared.model.BusinessCustomerEligibility

class BusinessAccountMapper {
    fun map(
        customerDetails: BusinessCustomerDetails,
        paymentOptionsStrings: PaymentOptionsViewStrings
    ): BusinessAccountVM {
        // These when expressions have no else branch, so they compile only because the two
        // branches cover every eligibility value; a new value must be handled here.
        val businessIconStatus = when (customerDetails.eligibility) {
            BusinessCustomerEligibility.Eligible -> AccountStatus.Active
            is BusinessCustomerEligibility.NotEligible -> AccountStatus.Inactive
        }

        val title = paymentOptionsStrings.businessAccountTitle
        // Not-eligible rows are dimmed to 0.5 opacity, and the name below follows the same rule;
        // for example, a not-eligible customer gets a titleOpacity and nameOpacity of 0.5f.
        val titleOpacity = when (customerDetails.eligibility) {
            BusinessCustomerEligibility.Eligible -> 1f
            is BusinessCustomerEligibility.NotEligible -> 0.5f
        }

        val name = customerDetails.customer.account.brandName
        val nameOpacity = when (customerDetails.eligibility) {
            BusinessCustomerEligibility.Eligible -> 1f
            is BusinessCustomerEligibility.NotEligible -> 0.5f
        }

        // The status text is always the active label; the flag below shows it only for eligible
        // customers.
        val statusTxt = paymentOptionsStrings.activeCaps
        val statusLytVisibility =
            customerDetails.eligibility is BusinessCustomerEligibility.Eligible

        val errorMsg = when (val eligibility = customerDetails.eligibility) {
            is BusinessCustomerEligibility.NotEligible -> {
                // LowCredit gets its own message and Unknown falls back to the default one, while
                // Eligible yields null, which means no error line.
                when (eligibility.reason) {
                    BusinessCustomerEligibility.Reason.LowCredit -> {
                        paymentOptionsStrings.businessErrorLowCreditMsg
                    }
                    BusinessCustomerEligibility.Reason.Unknown -> {
                        paymentOptionsStrings.businessErrorDefaultMsg
                    }
                }
            }
            BusinessCustomerEligibility.Eligible -> null
        }

        return BusinessAccountVM(
            businessIcon = businessIconStatus,
            title = title,
            titleOpacity = titleOpacity,
            name = name,
            nameOpacity = nameOpacity,
            statusTxt = statusTxt,
            statusLytVisibility = statusLytVisibility,
            errorMsg = errorMsg
        )
    }
}
