/*
 * Enum with one value; its entries list is built once from values(), and getEntries returns that
 * same list.
 */
package app.zaldania;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum EditBlockingReason {
    EDIT_PROFILE_BLOCKING;

    private static final EnumEntries<EditBlockingReason> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<EditBlockingReason> getEntries() {
        return $ENTRIES;
    }
}
