/*
 * Two-valued kind, TRIP or CREDIT; getEntries returns both as a Kotlin enum entries list in
 * declaration order.
 */
package app.quarezo;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum QuareZoType {
    TRIP,
    CREDIT;

    private static final EnumEntries<QuareZoType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<QuareZoType> getEntries() {
        return $ENTRIES;
    }
}
