/*
 * Four kinds of stop on a route, including the driver's location. getEntries exposes them as a
 * list built once in declaration order.
 */
package app.fare3;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum StopType {
    PICKUP,
    WAYPOINT,
    DRIVER_LOCATION,
    DROP;


    private static final EnumEntries<StopType> entries = EnumEntriesKt.enumEntries(values());


    @NotNull
    public static EnumEntries<StopType> getEntries() {
        return entries;
    }

}
