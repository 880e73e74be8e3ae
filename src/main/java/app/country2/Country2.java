/*
 * Four country constants with no fields. getEntries returns them in declaration order as a Kotlin
 * EnumEntries list, built once from values().
 */
package app.country2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Country2 {
    INDIA,
    UAE,
    BANGLADESH,
    TURKEY;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<Country2> getEntries() {
        return $ENTRIES;
    }
}
