/*
 * Names three kinds of window insets; getEntries returns one list built from values() at class
 * initialisation.
 */
package app.insets;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WindowInsetsType {
    NavigationBars,
    StatusBars,
    SystemBars;

    private static final EnumEntries<WindowInsetsType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<WindowInsetsType> getEntries() {
        return $ENTRIES;
    }
}
