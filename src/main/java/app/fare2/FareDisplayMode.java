/*
 * Three fare display modes, standard, grouped and none, with their entries cached once in a static
 * list.
 */
package app.fare2;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum FareDisplayMode {
    STANDARD,
    GROUPED,
    NONE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<FareDisplayMode> getEntries() {
        return $ENTRIES;
    }
}
