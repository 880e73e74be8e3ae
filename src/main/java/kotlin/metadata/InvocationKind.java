/*
 * Enumerates three invocation counts (at most once, exactly once and at least once) and exposes
 * them in that order as one shared entries list.
 */
package kotlin.metadata;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum InvocationKind {
    AT_MOST_ONCE,
    EXACTLY_ONCE,
    AT_LEAST_ONCE;

    private final static EnumEntries<InvocationKind> ENTRIES;

    static {
        InvocationKind[] $values = values();
        ENTRIES = EnumEntriesKt.enumEntries($values);
    }

    @NotNull
    public static EnumEntries<InvocationKind> getEntries() {
        return ENTRIES;
    }
}
