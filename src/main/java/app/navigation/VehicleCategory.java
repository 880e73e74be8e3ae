/*
 * Vehicle categories, each paired with a fixed string value.
 */
package app.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum VehicleCategory {
    /**
     * The value differs from the constant name here, so name() gives TWO_WHEELER_SERVICE while
     * getValue() gives TWO_WHEELERS; the other three constants have matching names and values.
     */
    TWO_WHEELER_SERVICE("TWO_WHEELERS"),
    TRUCKS("TRUCKS"),
    RENTAL("RENTAL"),
    COMPACT("COMPACT");

    @NotNull
    private final String value;

    VehicleCategory(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<VehicleCategory> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
