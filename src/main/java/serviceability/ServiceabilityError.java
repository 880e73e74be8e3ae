/*
 * Lists nine serviceability failure kinds covering service choice, pickup, drop and stop edits,
 * boundaries and vehicle availability; getEntries exposes them.
 */
package serviceability;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ServiceabilityError {
    SELECTED_SERVICE_NOT_AVAILABLE_ERROR,
    NO_SERVICE_AVAILABLE_ERROR,
    PICKUP_EDIT_SERVICEABLE_ERROR,
    DROP_NOT_SERVICEABLE_ERROR,
    DROP_EDIT_SERVICEABLE_ERROR,
    STOPS_NOT_SERVICEABLE_ERROR,
    STOP_NOT_SERVICEABLE_ERROR,
    ORDER_OUTSIDE_BOUNDARY_ERROR,
    ORDER_VEHICLE_UNAVAILABLE_ERROR;

    /**
     * Built once from values(), so entries keep declaration order and every call returns the same
     * list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ServiceabilityError> getEntries() {
        return $ENTRIES;
    }
}
