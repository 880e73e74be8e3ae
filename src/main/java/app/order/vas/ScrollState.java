/*
 * Three scroll states: up, down and IDLE. getEntries returns a list built once from values(), in
 * declaration order.
 */
package app.order.vas;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScrollState {
    SCROLL_UP,
    SCROLL_DOWN,
    IDLE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ScrollState> getEntries() {
        return entries;
    }
}
