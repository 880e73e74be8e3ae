/*
 * Pairs a bill-details status with a flag for showing benefits.
 */
package app.billdetails2

import billdetails.BillDetailsState as BillDetailsStatus

data class BillDetailsState(
    val billDetailsStatus: BillDetailsStatus,
    val isPorterGoldBenefitsShown: Boolean
)
