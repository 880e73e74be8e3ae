/*
 * Sends each campaign request to the ApiManager and turns the NetworkResponse2 it returns into a
 * ConfigResponse through one matching ResponseParser method. The repository keeps no state beyond
 * the single parser built from the instance context at construction. Every call is therefore a
 * direct request-then-parse step, with all error shaping left to the parser.
 */
package campaign.api

import app.campaign2.EventRequest2
import app.campaign2.CampaignListRequest
import app.campaign2.CampaignRequest
import app.campaign2.SessionAttributesRequest
import app.campaign2.StatRequest
import sdk.core.ConfigResponse
import sdk.core.InstanceContext

internal class InAppRepositoryImpl(
    sdkInstance: InstanceContext,
    private val apiManager: ApiManager
) : CampaignApi {

    /**
     * Built once per repository and shared by all six calls; the parser's only input is the
     * instance context, which it uses for logging.
     */
    val responseParser = ResponseParser(sdkInstance)

    override fun fetchCampaignMeta(inAppMetaRequest: SessionAttributesRequest): ConfigResponse {
        return apiManager.fetchCampaignMeta(inAppMetaRequest).let(responseParser::parseCampaignMeta)
    }

    override fun fetchCampaignPayload(request: CampaignRequest): ConfigResponse {
        return apiManager.fetchCampaignPayload(request).let(responseParser::campaignFromResponse)
    }

    override fun fetchCampaignsPayload(request: CampaignListRequest): ConfigResponse {
        return apiManager.fetchCampaignsPayload(request).let(responseParser::campaignsFromResponse)
    }

    override fun fetchTestCampaign(request: CampaignRequest): ConfigResponse {
        return apiManager.fetchTestCampaign(request).let(responseParser::parseTestCampaignResponse)
    }

    /**
     * On success this returns the parsed JSON body as it is, not a typed model.
     */
    override fun syncNortaVanEvents(request: EventRequest2): ConfigResponse {
        return apiManager.uploadNortaVanEvents(request).let(responseParser::parseNortaVanEventResponse)
    }

    override fun uploadStats(request: StatRequest): ConfigResponse {
        return apiManager.uploadStats(request).let(responseParser::parseStatsUploadResponse)
    }

}
