/*
 * Three scroll states: up, down and idle. getEntries returns one EnumEntries list, built once from
 * values() in declaration order.
 */
package edit.config;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ScrollDirection {
    SCROLL_UP,
    SCROLL_DOWN,
    IDLE;

    private static final EnumEntries<ScrollDirection> ENTRIES;

    @NotNull
    public static EnumEntries<ScrollDirection> getEntries() {
        return ENTRIES;
    }

    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
