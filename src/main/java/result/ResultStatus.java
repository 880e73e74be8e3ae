/*
 * Two-outcome status enum; getEntries hands back one EnumEntries list built once from values()
 * when the class loads.
 */
package result;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntriesKt;

public enum ResultStatus {
    SUCCESS,
    FAILURE;

    private static final kotlin.enums.EnumEntries<ResultStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static kotlin.enums.EnumEntries<ResultStatus> getEntries() {
        return $ENTRIES;
    }
}
