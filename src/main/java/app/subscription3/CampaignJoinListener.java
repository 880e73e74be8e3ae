/*
 * Callback invoked with the id of a campaign to join.
 */
package app.subscription3;

import org.jetbrains.annotations.NotNull;

public interface CampaignJoinListener {

    void joinCampaign(@NotNull String campaignId);
}
