package app.fare3

import `in`.porter.customerapp.shared.loggedin.entities.billdetails.BillDetails

/**
 * eldaRenV2 is null whenever the API model has no V2 breakup.
 */
data class CompletedFareDetails(
    val eldaRen: List<List<CompletedFareLineItem>>,
    val eldaRenV2: EldaRenV2?,
    /**
     * @see [CompletedFareDetailsAM.totalDetail]
     */
    val total: CompletedFareLineItem,
    val billDetails: BillDetails,
)
