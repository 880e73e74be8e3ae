/*
 * Models bill details as either Idle, with no data, or Live, holding the bill details plus gold
 * details, campaign info and breach message, each of those three nullable.
 */
package billdetails

import `in`.porter.customerapp.shared.loggedin.entities.billdetails.BillDetails
import `in`.porter.customerapp.shared.loggedin.entities.billdetails.PorterGoldDetails
import subscription.model.CampaignInfo

sealed class BillDetailsState{

    object Idle:BillDetailsState()

    data class Live(
        val billDetails: BillDetails,
        val porterGoldDetails: PorterGoldDetails?,
        val porterGoldInfo: CampaignInfo?,
        val breachMsg: String?
    ): BillDetailsState()

}
