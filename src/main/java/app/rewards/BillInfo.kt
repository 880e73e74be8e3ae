/*
 * Pairs a bill's details with campaign info that may be null.
 */
package app.rewards

import `in`.porter.customerapp.shared.loggedin.entities.billdetails.BillDetails
import subscription.model.CampaignInfo

data class BillInfo(
    val billDetails: BillDetails,
    val notSubscribedInfo: CampaignInfo?
)
