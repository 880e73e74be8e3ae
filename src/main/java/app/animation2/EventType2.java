/*
 * Enumerates five event kinds and exposes them as a Kotlin EnumEntries list.
 */
package app.animation2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/** Event kinds: start, end, cancel, repeat and other. */
public enum EventType2 {
    START(),
    END(),
    CANCEL(),
    REPEAT(),
    OTHER();

    /**
     * Built once at class load, so getEntries returns the same list on every call.
     */
    private static final EnumEntries<EventType2> ENTRIES = EnumEntriesKt.enumEntries(EventType2.values());

    @NotNull
    public static EnumEntries<EventType2> getEntries() {
        return ENTRIES;
    }
}
