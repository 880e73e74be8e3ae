/*
 * Enumerates three variance kinds (invariant, in and out) and exposes them as one entries list
 * created when the class initializes.
 */
package kotlin.metadata;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Variance {
    INVARIANT,
    IN,
    OUT;

    private final static EnumEntries<Variance> ENTRIES;

    static {
        Variance[] $values = values();
        ENTRIES = EnumEntriesKt.enumEntries($values);
    }

    @NotNull
    public static EnumEntries<Variance> getEntries() {
        return ENTRIES;
    }
}
