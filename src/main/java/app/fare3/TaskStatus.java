/*
 * Three progress states for a task. getEntries returns the EnumEntries list built once from
 * values() at class load.
 */
package app.fare3;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TaskStatus {
    COMPLETED,
    IN_PROGRESS,
    NOT_COMPLETED;

    private static final EnumEntries<TaskStatus> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<TaskStatus> getEntries() {
        return entries;
    }
}
