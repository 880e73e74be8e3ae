/*
 * Two-valued direction, PUSH or POP, passed to view animations; getEntries returns one cached list
 * of both constants.
 */
package app.provider;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum NavigationDirection {
    PUSH,
    POP;

    private static final EnumEntries<NavigationDirection> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<NavigationDirection> getEntries() {
        return $ENTRIES;
    }
}
