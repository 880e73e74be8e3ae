package app.navigation.tabs;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Ordinal follows declaration order: HOME is 0 and TRIPS is 1.
 */
public enum BottomTab {
    HOME,
    TRIPS;

    private static final EnumEntries<BottomTab> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<BottomTab> getEntries() {
        return entries;
    }

}
