/*
 * Two keyboard states, open and closed, streamed by the login view, with entries cached once at
 * class load.
 */
package app.login3;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum KeyboardStatus {
    OPEN, CLOSED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<KeyboardStatus> getEntries() {
        return $ENTRIES;
    }
}
