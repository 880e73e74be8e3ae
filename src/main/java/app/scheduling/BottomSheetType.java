/*
 * Four bottom sheet kinds, each paired with a fixed source string; most are the lowercased
 * constant name, but BODY_TYPE_BOTTOM_SHEET_BOOK_LATER maps to body_type_bottomsheet_book_later,
 * dropping one underscore.
 */
package app.scheduling;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum BottomSheetType {
    SCHEDULE("schedule"),
    RESCHEDULE("reschedule"),
    CHANGE_SLOT("change_slot"),
    BODY_TYPE_BOTTOM_SHEET_BOOK_LATER("body_type_bottomsheet_book_later");

    /**
     * Built once from values(), so getEntries returns the same list in declaration order on every
     * call.
     */
    private static final EnumEntries<BottomSheetType> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String sourceName;

    BottomSheetType(String str) {
        this.sourceName = str;
    }

    @NotNull
    public static EnumEntries<BottomSheetType> getEntries() {
        return ENTRIES;
    }

    @NotNull
    public final String getSourceName() {
        return this.sourceName;
    }
}
