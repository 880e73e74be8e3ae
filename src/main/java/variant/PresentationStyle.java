/*
 * Names two presentation styles, BOTTOM_SHEET and SLIDE. getEntries returns one list, built once
 * from values() in that order.
 */
package variant;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PresentationStyle {
    BOTTOM_SHEET,
    SLIDE;

    @NotNull
    private static final EnumEntries<PresentationStyle> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PresentationStyle> getEntries() {
        return entries;
    }

}
