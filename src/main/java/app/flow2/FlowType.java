/*
 * Two flow kinds, WaypointFlow and BookingFlow, with a cached Kotlin EnumEntries list for callers
 * that iterate them.
 */
package app.flow2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum FlowType {
    WaypointFlow,
    BookingFlow;

    private static final EnumEntries<FlowType> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<FlowType> getEntries() {
        return ENTRIES;
    }

}
