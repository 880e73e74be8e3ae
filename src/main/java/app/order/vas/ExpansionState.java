/*
 * Two values for a collapsed or expanded state; getEntries returns a list built once from
 * values().
 */
package app.order.vas;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ExpansionState {
    COLLAPSED,
    EXPANDED;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ExpansionState> getEntries() {
        return entries;
    }
}
