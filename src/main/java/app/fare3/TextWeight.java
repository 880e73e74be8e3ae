/*
 * Two text weights, Normal and Bold. getEntries returns both as a list, built once in declaration
 * order.
 */
package app.fare3;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TextWeight {
    Normal,
    Bold;

    private static final EnumEntries<TextWeight> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<TextWeight> getEntries() {
        return entries;
    }

}
