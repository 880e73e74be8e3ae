/*
 * Declares the network calls for in-app campaigns: fetching campaign metadata, one or many
 * campaign payloads and a test campaign, uploading stats and syncing events, each returning a
 * ConfigResponse.
 */
package campaign.api;

import sdk.core.ConfigResponse;

import app.campaign2.CampaignListRequest;
import app.campaign2.CampaignRequest;
import app.campaign2.EventRequest2;
import app.campaign2.SessionAttributesRequest;
import app.campaign2.StatRequest;

import com.moengage.inapp.internal.exceptions.ParseException;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;

public interface CampaignApi {
  @NotNull ConfigResponse fetchCampaignMeta(@NotNull SessionAttributesRequest sessionAttributesRequest) throws JSONException;

  @NotNull ConfigResponse fetchCampaignPayload(@NotNull CampaignRequest campaignRequest);

  @NotNull ConfigResponse fetchCampaignsPayload(@NotNull CampaignListRequest request);

  /**
   * Checked exceptions differ per method: only this one declares ParseException, and JSONException
   * is also declared by fetchCampaignMeta and syncNortaVanEvents.
   */
  @NotNull ConfigResponse fetchTestCampaign(@NotNull CampaignRequest request) throws ParseException, JSONException;

  @NotNull ConfigResponse uploadStats(@NotNull StatRequest statRequest);

  @NotNull ConfigResponse syncNortaVanEvents(@NotNull EventRequest2 eventRequest2) throws JSONException;
}
