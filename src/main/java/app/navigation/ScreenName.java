/*
 * Names app screens and flows as enum constants; getEntries returns the same EnumEntries list
 * every time, built once from values() in declaration order.
 */
package app.navigation;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScreenName {
    DROP_SEARCH_SCREEN,
    PICKUP_SEARCH_SCREEN,
    HOMESCREEN,
    VEHICLE_SELECTION_SCREEN,
    ADD_STOP_SCREEN,
    VEHICLE_VARIANT_SELECTION,
    VEHICLE_SELECTION_FLOW,
    CHECKOUT_SCREEN,
    SLOT_SELECTION_SCREEN;

    @NotNull
    public static EnumEntries<ScreenName> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
