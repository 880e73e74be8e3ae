/*
 * Two-state on/off flag whose Kotlin EnumEntries list is built once from values() and returned
 * unchanged by getEntries.
 */
package model;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EnabledState {
    ENABLED,
    DISABLED;

    private static final EnumEntries<EnabledState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<EnabledState> getEntries() {
        return $ENTRIES;
    }
}
