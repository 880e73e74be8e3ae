/*
 * Three illustration kinds, listed in declaration order by getEntries, whose list is built once
 * from values() when the enum is initialised.
 */
package app.alertdialog;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum IllustrationType {
    GPS_IMG,
    PERMISSION_IMG,
    OUTSIDE_DROP_VICINITY;

    private static final EnumEntries<IllustrationType> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<IllustrationType> getEntries() {
        return ENTRIES;
    }
}
