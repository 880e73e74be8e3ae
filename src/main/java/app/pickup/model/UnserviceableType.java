/*
 * Two unserviceability cases, pickup only or pickup and drop. getEntries serves an EnumEntries
 * list built once from values().
 */
package app.pickup.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum UnserviceableType {
    PickupUnserviceable,
    PickupDropUnserviceable;

    private static final EnumEntries<UnserviceableType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<UnserviceableType> getEntries() {
        return $ENTRIES;
    }
}
