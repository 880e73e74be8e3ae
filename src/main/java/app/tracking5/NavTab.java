/*
 * Lists the five navigation tabs. getEntries returns one EnumEntries list, built once from
 * values() in declaration order from HOME to COINS.
 */
package app.tracking5;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum NavTab {
    HOME,
    TRIPS,
    PAYMENT,
    PROFILE,
    COINS;

    @NotNull
    private static final EnumEntries<NavTab> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<NavTab> getEntries() {
        return entries;
    }

}
