/*
 * Two traversal directions, top-down and bottom-up, with a Kotlin entries list built once from
 * values() and returned by getEntries.
 */
package app.util;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TraversalOrder {
    TOP_DOWN,
    BOTTOM_UP;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<TraversalOrder> getEntries() {
        return $ENTRIES;
    }
}
