/*
 * Lists three support options. getEntries returns a cached, read-only list of them in declaration
 * order.
 */
package app.cancellation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SupportChoice {
    CANCEL, TALK, TALK_OR_CANCEL;

    private static final EnumEntries<SupportChoice> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<SupportChoice> getEntries() {
        return $ENTRIES;
    }
}
