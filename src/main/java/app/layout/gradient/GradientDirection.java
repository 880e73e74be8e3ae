/*
 * Eight gradient direction constants. Declaration order fixes their ordinal() values and the order
 * of the EnumEntries list built once from values() that getEntries returns.
 */
package app.layout.gradient;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum GradientDirection {
    TOP_BOTTOM,
    TOP_RIGHT_BOTTOM_LEFT,
    RIGHT_LEFT,
    BOTTOM_RIGHT_TOP_LEFT,
    BOTTOM_TOP,
    BOTTOM_LEFT_TOP_RIGHT,
    LEFT_RIGHT,
    TOP_LEFT_BOTTOM_RIGHT;

    @NotNull
    public static EnumEntries<GradientDirection> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<GradientDirection> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
