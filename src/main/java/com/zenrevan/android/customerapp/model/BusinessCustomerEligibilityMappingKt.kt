/*
 * Converts business-customer eligibility in both directions between the app's own type and the
 * shared multiplatform type imported under the MP alias. Eligible maps to Eligible. A NotEligible
 * reason is matched by subtype: low credit balance maps to low credit, and unspecified maps to
 * unknown.
 */
package com.zenrevan.android.customerapp.model

import `in`.porter.customerapp.shared.model.BusinessCustomerEligibility as BusinessCustomerEligibilityMP

/**
 * Both when blocks are expressions with no else branch, so any subtype left unmapped here stops
 * the build.
 */
fun BusinessCustomerEligibility.toMP(): BusinessCustomerEligibilityMP {
    return when (this) {
        is BusinessCustomerEligibility.Eligible -> BusinessCustomerEligibilityMP.Eligible
        is BusinessCustomerEligibility.NotEligible -> BusinessCustomerEligibilityMP.NotEligible(
            when(reason) {
                is BusinessCustomerEligibility.Reason.LowCreditBalance -> BusinessCustomerEligibilityMP.Reason.LowCredit
                is BusinessCustomerEligibility.Reason.UnspecifiedReason -> BusinessCustomerEligibilityMP.Reason.Unknown
            }
        )
    }
}

/**
 * Mirror of toMP, so converting one way and back gives the same subtype and reason.
 */
fun BusinessCustomerEligibilityMP.toPlatform(): BusinessCustomerEligibility {
    return when (this) {
        is BusinessCustomerEligibilityMP.Eligible -> BusinessCustomerEligibility.Eligible
        is BusinessCustomerEligibilityMP.NotEligible -> BusinessCustomerEligibility.NotEligible(
            when(reason) {
                is BusinessCustomerEligibilityMP.Reason.LowCredit -> BusinessCustomerEligibility.Reason.LowCreditBalance
                is BusinessCustomerEligibilityMP.Reason.Unknown -> BusinessCustomerEligibility.Reason.UnspecifiedReason
            }
        )
    }
}
