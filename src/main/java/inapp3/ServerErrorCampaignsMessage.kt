/*
 * Builds, when invoked, a log line with the count and full text of the error campaigns. The list
 * is read at invoke time, not at construction.
 */
package inapp3

import app.style2.CampaignList

internal class ServerErrorCampaignsMessage(
    private val owner: CampaignRepository,
    private val campaignsPayload: CampaignList,
) : Function0<String> {
    override fun invoke() =
        "${owner.tag} processServerErrorCampaigns() : " +
            "processing campaigns server. " +
            "Size: ${campaignsPayload.errorCampaigns.size}, \n" +
            "campaigns: ${campaignsPayload.errorCampaigns}"
}
