/*
 * Immutable snapshot of bill details, optional not-subscribed campaign info, and a boolean flag.
 */
package billinfo

import `in`.porter.customerapp.shared.loggedin.entities.billdetails.BillDetails
import subscription.model.CampaignInfo

data class BillInfoState(
    val billDetails: BillDetails,
    val notSubscribedInfo: CampaignInfo?,
    val isMiraRexApplicable : Boolean
)
