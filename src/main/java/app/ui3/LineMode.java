/*
 * Line modes paired with the line count that getLines returns: SINGLE_LINE gives 1 and DOUBLE_LINE
 * gives 2. getEntries lists the constants, built once from values().
 */
package app.ui3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LineMode {
    SINGLE_LINE(1),
    DOUBLE_LINE(2);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int lines;

    @NotNull
    public static EnumEntries<LineMode> getEntries() {
        return $ENTRIES;
    }

    public final int getLines() {
        return this.lines;
    }

    LineMode(int lines) {
        this.lines = lines;
    }
}
