/*
 * Lists seven touch states, from idle through the single and double tap phases to pinch;
 * getEntries returns them once, in declaration order.
 */
package map;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TouchState {
    IDLE,
    SINGLE_TAP_START,
    SINGLE_TAP_END,
    SINGLE_TAP_MOVE,
    DOUBLE_TAP_START,
    DOUBLE_TAP_MOVE,
    PINCH;

    private static final EnumEntries<TouchState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<TouchState> getEntries() {
        return $ENTRIES;
    }
}
