// Stand-in for the MoEngage in-app SDK's ApiManager (the SDK is not served by any registry): the
// in-app API calls. No MoEngage server can be reached from this machine, so each call answers as a
// failed connection (code -100), which ResponseParser reads as no connection.
package campaign.api

import app.campaign2.CampaignListRequest
import app.campaign2.CampaignRequest
import app.campaign2.EventRequest2
import app.campaign2.SessionAttributesRequest
import app.campaign2.StatRequest
import com.moengage.core.internal.rest.NetworkResponse
import com.moengage.core.internal.rest.ResponseFailure
import sdk.core.InstanceContext

internal class ApiManager(
    private val sdkInstance: InstanceContext,
    private val interceptorRequestHandlers: List<Any>,
) {
    fun fetchCampaignMeta(request: SessionAttributesRequest): NetworkResponse = unreachable("fetchCampaignMeta")

    fun fetchCampaignPayload(request: CampaignRequest): NetworkResponse = unreachable("fetchCampaignPayload")

    fun fetchCampaignsPayload(request: CampaignListRequest): NetworkResponse = unreachable("fetchCampaignsPayload")

    fun fetchTestCampaign(request: CampaignRequest): NetworkResponse = unreachable("fetchTestCampaign")

    fun uploadNortaVanEvents(request: EventRequest2): NetworkResponse = unreachable("uploadNortaVanEvents")

    fun uploadStats(request: StatRequest): NetworkResponse = unreachable("uploadStats")

    private fun unreachable(call: String): NetworkResponse {
        sdkInstance.logger.log { "InApp_ApiManager $call() : no MoEngage server can be reached" }
        return ResponseFailure(-100, "No MoEngage server can be reached.")
    }
}
