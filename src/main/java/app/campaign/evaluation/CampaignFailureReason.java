/*
 * Lists the two reasons that CampaignEvaluationListener.onCampaignEvaluationFailed can receive.
 */
package app.campaign.evaluation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CampaignFailureReason {
    CAMPAIGN_EXPIRED,
    SECONDARY_PATH_TIME_EXPIRED;

    /**
     * Computed once from values(), so every getEntries call returns the same shared list.
     */
    private static final EnumEntries<CampaignFailureReason> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<CampaignFailureReason> getEntries() {
        return entries;
    }
}
