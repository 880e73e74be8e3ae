/*
 * Lists the fixed kinds of breakdown rows in declaration order and exposes them as a Kotlin
 * EnumEntries list.
 */
package app.garnonia;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BreakdownItemType {
    PREVIOUS_DUES_AND_PORTER_GOLD_FEES,
    PREVIOUS_DUES_ADDED,
    PORTER_GOLD_FEES_ADDED,
    PORTER_CREDITS_APPLIED,
    PORTER_GOLD_SAVINGS,
    BUY_PORTER_GOLD;

    /**
     * Built once from values(), so getEntries() returns the same list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<BreakdownItemType> getEntries() {
        return $ENTRIES;
    }
}
