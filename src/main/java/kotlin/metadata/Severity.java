/*
 * Enumerates three severity levels (warning, error and hidden) and exposes them through an entries
 * list built once in the static initializer.
 */
package kotlin.metadata;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Severity {
    WARNING,
    ERROR,
    HIDDEN;

    private final static EnumEntries<Severity> ENTRIES;

    static {
        Severity[] $values = values();
        ENTRIES = EnumEntriesKt.enumEntries($values);
    }

    @NotNull
    public static EnumEntries<Severity> getEntries() {
        return ENTRIES;
    }
}
