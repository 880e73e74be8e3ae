/*
 * Declares storage for push campaign payloads, most of it keyed by a campaign id string. It also
 * covers device-level values: the last shown campaign id, a push permission request counter and a
 * log status flag. clearData is the one member that empties the store. Payload lookups are
 * nullable, while the active-campaign query returns a non-null list of Bundles.
 */
package campaign;

import android.os.Bundle;

import app.push2.CampaignPayload;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CampaignStorage {
    long storeCampaign(@NotNull CampaignPayload campaignPayload);

    /**
     * Unlike storeCampaign, this takes the expiry time from the caller instead of the payload.
     */
    long storeRepostCampaignPayload(@NotNull CampaignPayload campaignPayload, long campaignExpiryTime);

    @Nullable
    CampaignPayload getTemplatePayload(@NotNull String campaignId);

    @NotNull
    List<Bundle> getCampaignPayloadsForActiveCampaigns();

    @Nullable
    Bundle getCampaignPayloadForCampaignId(@NotNull String id);

    /**
     * Reports its outcome as an int instead of void; the interface does not define what the number
     * counts.
     */
    int updateNotificationClick(@NotNull Bundle bundle);

    void storeLastShownCampaignId(@NotNull String id);

    @Nullable
    String getLastShownCampaignId();

    void clearData();

    void updatePushPermissionRequestCount(int newValue);

    int getPushPermissionRequestCount();

    void storeLogStatus(boolean isEnabled);

    boolean isSdkEnabled();

    /**
     * Stores only the id, without a payload, which doesExists can later check.
     */
    long storeCampaignId(@NotNull String campaignId);

    boolean doesCampaignExists(@NotNull String campaignId);
}
