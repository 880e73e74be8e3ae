/*
 * Enumerates campaign kinds; IN_APP is the sole constant, so the list cached below and returned by
 * getEntries holds one element.
 */
package app.campaign.evaluation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CampaignType {
    IN_APP;

    private static final EnumEntries<CampaignType> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<CampaignType> getEntries() {
        return entries;
    }
}
