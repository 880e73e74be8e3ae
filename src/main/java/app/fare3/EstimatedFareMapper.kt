/*
 * Converts the estimated-fare API model into EstimatedFareDetailsDM, turning amounts into Money
 * through getMoney and mapping the credit info case by case.
 */
package app.fare3

import app.ui.res.getMoney
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.EstimatedFareDetailsAM

/**
 * totalDiscount stays null when the source is null; paymentMode, canChange and billDetails pass
 * through unchanged.
 */
fun EstimatedFareDetailsAM.toDM() =
    EstimatedFareDetailsDM(
        amount = amount.getMoney(),
        totalDiscount = totalDiscount?.getMoney(),
        paymentMode = paymentMode,
        creditInfo = creditInfo.toDM(),
        canChange = canChange,
        billDetails = billDetails
    )

fun EstimatedFareDetailsAM.TripsCreditInfoAM.toDM(): EstimatedFareDetailsDM.TripsCreditInfoDM {
    // The when has no else branch, so an unmapped credit case would stop compilation.
    return when (this) {
        is EstimatedFareDetailsAM.TripsCreditInfoAM.NotApplied -> EstimatedFareDetailsDM.TripsCreditInfoDM.NotApplied
        is EstimatedFareDetailsAM.TripsCreditInfoAM.NotAvailable -> EstimatedFareDetailsDM.TripsCreditInfoDM.NotAvailable
        is EstimatedFareDetailsAM.TripsCreditInfoAM.Applied -> EstimatedFareDetailsDM.TripsCreditInfoDM.Applied(
            amount = amount.getMoney()
        )
    }
}
