/*
 * Three gender options, with a Kotlin EnumEntries list built once from values() and returned
 * unchanged by getEntries.
 */
package model;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Gender {
    MALE,
    FEMALE,
    OTHER;

    private static final EnumEntries<Gender> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<Gender> getEntries() {
        return $ENTRIES;
    }
}
