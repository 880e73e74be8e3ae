/*
 * Distinguishes primary from secondary paths; getEntries returns a list built once from values(),
 * in declaration order.
 */
package app.campaign.evaluation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PathType {
    PRIMARY,
    SECONDARY;

    private static final EnumEntries<PathType> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PathType> getEntries() {
        return entries;
    }
}
