/*
 * Defines three states in the order LIVE, RUNNING, ERROR (ordinals 0 to 2), with an entries list
 * built once when the class loads.
 */
package app.lifecycle3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Status2 {
    LIVE,
    RUNNING,
    ERROR;
    
    private static final kotlin.enums.EnumEntries<Status2> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private Status2() {
    }

    @NotNull
    public static kotlin.enums.EnumEntries<Status2> getEntries() {
        return $ENTRIES;
    }
}
