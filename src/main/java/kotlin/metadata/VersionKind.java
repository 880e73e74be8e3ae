/*
 * Enumerates what a version requirement can refer to (the language, compiler or API version, or
 * UNKNOWN) and exposes them as a shared entries list.
 */
package kotlin.metadata;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum VersionKind {
    LANGUAGE_VERSION,
    COMPILER_VERSION,
    API_VERSION,
    UNKNOWN;

    private final static EnumEntries<VersionKind> ENTRIES;

    static {
        VersionKind[] $values = values();
        ENTRIES = EnumEntriesKt.enumEntries($values);
    }

    @NotNull
    public static EnumEntries<VersionKind> getEntries() {
        return ENTRIES;
    }
}
