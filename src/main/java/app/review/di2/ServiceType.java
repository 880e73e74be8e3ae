/*
 * Two service kinds, ON_DEMAND and RENTAL; getEntries() returns an entry list created once from
 * values() at class initialisation.
 */
package app.review.di2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ServiceType {
    ON_DEMAND, RENTAL;

    private static final EnumEntries<ServiceType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ServiceType> getEntries() {
        return $ENTRIES;
    }
}
