/*
 * Two-state flag for whether something has executed; getEntries returns a list built once from
 * values(), in declaration order.
 */
package app.campaign.evaluation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ExecutionStatus {
    HAS_EXECUTED,
    HAS_NOT_EXECUTED;

    private static final EnumEntries<ExecutionStatus> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ExecutionStatus> getEntries() {
        return entries;
    }
}
