/*
 * Enum of two illustration kinds; getEntries returns one entries list built once from values()
 * when the class loads.
 */
package app.booking.options;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum IllustrationType {
    ILLUSTRATION_INDIA,
    ILLUSTRATION_INTERNATIONAL;

    private static final EnumEntries<IllustrationType> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<IllustrationType> getEntries() {
        return ENTRIES;
    }
}
