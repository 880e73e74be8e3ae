/*
 * Four view states, with ordinals in declared order: INITED, APPEARED, HIDDEN, REMOVED. getEntries
 * returns one cached list of them.
 */
package app.provider;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ViewState2 {
    INITED,
    APPEARED,
    HIDDEN,
    REMOVED;

    private static final EnumEntries<ViewState2> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ViewState2> getEntries() {
        return $ENTRIES;
    }
}
