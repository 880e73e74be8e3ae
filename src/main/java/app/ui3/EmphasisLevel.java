/*
 * Three emphasis levels; SecondaryLambda passes one to InfoStripFloating.Small. getEntries lists
 * them, built once from values().
 */
package app.ui3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum EmphasisLevel {
    NEUTRAL,
    EMPHASIS,
    DEFAULT;

    @NotNull
    public static EnumEntries<EmphasisLevel> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
