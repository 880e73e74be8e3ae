/*
 * Lists three flow kinds; getEntries() returns an entry list built once from values() when the
 * enum class initialises.
 */
package app.review.di2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum FlowType {
    BookingFlow, RebookingFlow, RentalFlow;

    private static final EnumEntries<FlowType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<FlowType> getEntries() {
        return $ENTRIES;
    }
}
