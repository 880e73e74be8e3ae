/*
 * Declares storage for trigger campaign entities, where whole-type reads and deletes are keyed by
 * CampaignType and changes to a single campaign by a campaign id string. Every object parameter
 * and each returned list is marked @NotNull, so an empty result is an empty list rather than null.
 */
package campaign.storage;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface CampaignStorage {
    void deleteAllCampaignsForModule(@NotNull app.campaign.evaluation.CampaignType campaignType);

    void deleteCampaign(@NotNull String campaignId);

    @NotNull
    List<inapp.trigger.TriggerCampaignEntity> getActiveCampaignsForModule(@NotNull app.campaign.evaluation.CampaignType campaignType);

    @NotNull
    List<String> getAllCampaignIdsForModule(@NotNull app.campaign.evaluation.CampaignType campaignType);

    boolean isCampaignPathExist(@NotNull String campaignPath);

    void saveCampaignForModule(@NotNull inapp.trigger.TriggerCampaignEntity campaign);

    void updateCampaignForModule(@NotNull inapp.trigger.TriggerCampaignEntity campaign);

    void updateExpiryTimeForCampaign(@NotNull String campaignId, long expiryTimeMillis);
}
