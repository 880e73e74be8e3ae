/*
 * Enum of slide directions, with BottomToTop as its only constant; the entries list is built once
 * from values() when the class loads and returned by getEntries.
 */
package app.browser;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SlideDirection {
    BottomToTop;
    
    private static final EnumEntries<SlideDirection> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<SlideDirection> getEntries() {
        return entries;
    }
}
