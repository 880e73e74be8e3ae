/*
 * Two icons the primary dialog button can show; SetPrimaryButtonAction maps each to a drawable.
 */
package app.alertdialog;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum IconType2 {
    LOCATION,
    CALL_CC;

    private static final EnumEntries<IconType2> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<IconType2> getEntries() {
        return ENTRIES;
    }
}
