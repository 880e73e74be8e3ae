/*
 * Two trigger kinds, a scheduled job or a performed event; getEntries returns the entries list
 * built once from values().
 */
package app.campaign.evaluation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TriggerType {
    SCHEDULED_JOB,
    EVENT_PERFORMED;

    private static final EnumEntries<TriggerType> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<TriggerType> getEntries() {
        return entries;
    }
}
