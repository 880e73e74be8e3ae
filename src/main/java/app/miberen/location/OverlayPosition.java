/*
 * Two overlay placements. $ENTRIES is built once from values(), and getEntries returns that same
 * list in declaration order, with ABOVE_VEHICLE_MARKER at index 0.
 */
package app.miberen.location;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum OverlayPosition {
    ABOVE_VEHICLE_MARKER,
    ABOVE_RECENTER_BUTTON;

    private static final EnumEntries<OverlayPosition> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<OverlayPosition> getEntries() {
        return $ENTRIES;
    }
}
