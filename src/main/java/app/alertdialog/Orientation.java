/*
 * Two layout directions; getEntries returns one shared list built from values() in declaration
 * order.
 */
package app.alertdialog;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Orientation {
    HORIZONTAL,
    VERTICAL;

    private static final EnumEntries<Orientation> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<Orientation> getEntries() {
        return ENTRIES;
    }
}
