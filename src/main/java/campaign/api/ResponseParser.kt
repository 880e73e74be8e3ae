/*
 * Turns NetworkResponse2 results from campaign API calls into Success or Failure ConfigResponse
 * values. Each public method first branches on ResponseFailure versus ResponseSuccess. A failure
 * becomes an empty Failure, a CampaignError, or a user-facing connectivity message chosen by error
 * code, while a success body is parsed as JSON. Single campaigns go through the companion
 * parseCampaignFromJson, which dispatches on inapp_type, and campaign lists and metadata use
 * CampaignPayloadParser or CampaignJsonMapper. Some methods catch and log parse errors while
 * others let them reach the caller.
 */
package campaign.api

import androidx.annotation.VisibleForTesting
import app.campaign2.CampaignError
import app.campaign2.SyncConfig
import app.session4.InAppType
import app.style2.Campaign2
import app.style2.CampaignEntity
import com.moengage.core.internal.rest.ResponseFailure
import com.moengage.core.internal.rest.ResponseSuccess
import core.network.NetworkResponse2
import inapp3.CampaignJsonMapper
import org.json.JSONArray
import org.json.JSONObject
import sdk.core.ConfigResponse
import sdk.core.Failure
import sdk.core.InstanceContext
import sdk.core.Success
import state.DensityUtils

internal class ResponseParser(
    private val sdkInstance: InstanceContext
) {

    private val tag = "InApp_8.7.0_Parser"

    fun campaignFromResponse(response: NetworkResponse2): ConfigResponse = when (response) {
        is ResponseFailure -> Failure(CampaignError(response.errorCode, response.errorMessage, hasParsingException = false))
        is ResponseSuccess -> {
            try {
                // Any exception from building the JSONObject or parsing the campaign lands in the
                // catch below, including an unknown inapp_type rejected by valueOf.
                parseCampaignFromJson(JSONObject(response.data))
            } catch (t: Throwable) {
                sdkInstance.logger.log(1, t) {
                    "InApp_8.7.0_Parser campaignFromResponse() : "
                }
                // A 200 whose body cannot be parsed keeps code 200 and the raw body as the
                // message, and passes true where the transport-failure branch passes
                // hasParsingException = false.
                Failure(CampaignError(200, response.data, true))
            }
        }
    }

    fun campaignsFromResponse(response: NetworkResponse2): ConfigResponse = when (response) {
        is ResponseFailure -> {
            // Code -100 and any code outside 500..599 produce the same no-internet message; only
            // 5xx codes, e.g. 503, get the server-unreachable text.
            Failure(
                data = when (response.errorCode) {
                    -100 -> "No Internet Connection.\n Please connect to internet and try again."
                    in 500..599 -> "Could not reach MoEngage Server.\n Please try again or contact MoEngage Support."
                    else -> "No Internet Connection.\n Please connect to internet and try again."
                }
            )
        }

        is ResponseSuccess -> {
            try {
                val responseJson = JSONObject(response.data)
                val campaigns = CampaignPayloadParser().campaignsFromPayload(responseJson)
                Success(campaigns)
            } catch (t: Throwable) {
                sdkInstance.logger.log(1, t) {
                    "InApp_8.7.0_Parser campaignsFromResponse() : "
                }
                // Same parse-failure shape as campaignFromResponse: code 200, the raw body as
                // message, and the parsing flag set.
                Failure(CampaignError(200, response.data, true))
            }
        }
    }

    fun parseCampaignMeta(response: NetworkResponse2): ConfigResponse {
        // Unlike the list parsers, this has no try, so a malformed body or a missing
        // min_delay_btw_inapps propagates to the caller as an exception.
        return when (response) {
            is ResponseFailure -> Failure()
            is ResponseSuccess -> Success(metaResponseFromJson(JSONObject(response.data)))
        }
    }

    fun parseStatsUploadResponse(response: NetworkResponse2): ConfigResponse {
        // Any success counts as uploaded and the body is never read.
        return when (response) {
            is ResponseSuccess -> Success(true)
            is ResponseFailure -> Failure()
        }
    }

    fun parseTestCampaignResponse(response: NetworkResponse2): ConfigResponse {
        return when (response) {
            is ResponseFailure -> {
                Failure(
                    data = when (response.errorCode) {
                        -100 -> "No Internet Connection.\n Please connect to internet and try again."
                        in 500..599 -> "Could not reach MoEngage Server.\n Please try again or contact MoEngage Support."
                        in 400..499 -> {
                            // 4xx responses show the server's description field, which requires
                            // errorMessage to be a JSON object containing that key.
                            JSONObject(response.errorMessage).getString("description")
                        }
                        else -> "No Internet Connection.\n Please connect to internet and try again."
                    }
                )
            }

            is ResponseSuccess -> parseCampaignFromJson(JSONObject(response.data))
        }
    }

    /**
     * Success wraps the raw JSONObject, and a body that is not valid JSON is not caught here.
     */
    fun parseNortaVanEventResponse(response: NetworkResponse2): ConfigResponse = when (response) {
        is ResponseFailure -> Failure(
            data = when (response.errorCode) {
                -100 -> "No Internet Connection.\n Please connect to internet and try again."
                in 500..599 -> "Could not reach MoEngage Server.\n Please try again or contact MoEngage Support."
                else -> "No Internet Connection.\n Please connect to internet and try again."
            }
        )

        is ResponseSuccess -> Success(JSONObject(response.data))
    }



    @VisibleForTesting
    internal fun metaResponseFromJson(responseJson: JSONObject): SyncConfig {
        val campaignList = campaignEntitiesFromResponse(responseJson)
        // sync_interval falls back to -1 when absent, while min_delay_btw_inapps is required and
        // getLong throws without it.
        return SyncConfig(
            campaignList,
            syncInterval = responseJson.optLong("sync_interval", -1),
            globalDelay = responseJson.getLong("min_delay_btw_inapps"),
        )
    }

    @VisibleForTesting
    internal fun campaignEntitiesFromResponse(responseJson: JSONObject): List<CampaignEntity> {
        try {
            // A missing or empty campaigns array yields an empty list rather than an error.
            if (!responseJson.has("campaigns")) {
                return listOf()
            }

            val campaigns: JSONArray = responseJson.getJSONArray("campaigns")

            if (campaigns.length() == 0) return listOf()

            DensityUtils.logJsonArray(tag, campaigns)
            val list = arrayListOf<CampaignEntity>()
            val campaignJsonMapper = CampaignJsonMapper()
            val campaignCount = campaigns.length()
            for (i in 0 until campaignCount) {
                // Each entry is mapped on its own, so a malformed one is logged and skipped while
                // the rest are kept; e.g. three entries with the second bad give a list of two.
                try {
                    list.add(campaignJsonMapper.jsonToCampaignEntity(campaigns.getJSONObject(i)))
                } catch (t: Throwable) {
                    sdkInstance.logger.log(
                        1,
                        t
                    ) { "InApp_8.7.0_Parser campaignsFromResponse() : " }
                }
            }
            return list
        } catch (t: Throwable) {
            sdkInstance.logger.log(
                1,
                t
            ) { "InApp_8.7.0_Parser campaignsFromResponse() : " }
        }
        // Reached only when the outer try fails, such as when campaigns is not a JSON array; the
        // error has already been logged and an empty list is returned.
        return listOf()
    }

    companion object {

        /**
         * inapp_type must match an InAppType name exactly or valueOf throws. Nothing is caught
         * here, so callers decide whether a bad payload is wrapped (campaignFromResponse) or
         * propagated (parseTestCampaignResponse).
         */
        fun parseCampaignFromJson(payloadJsonObject: JSONObject): Success<Campaign2> {
            val parser = CampaignPayloadParser()
            val type = InAppType.valueOf(payloadJsonObject.getString("inapp_type"))
            val payload: Campaign2 = when (type) {
                InAppType.HTML -> parser.htmlCampaignFromJson(payloadJsonObject)
                InAppType.NATIVE -> parser.nativeCampaignFromJson(payloadJsonObject)
            }
            return Success(payload)
        }

    }


}
