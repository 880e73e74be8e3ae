package result;

import org.jetbrains.annotations.NotNull;

import enums.b_2;

public enum ResultStatus {
    SUCCESS,
    FAILURE;

    /**
     * Built once from values(), so entries follow declaration order: SUCCESS, then FAILURE.
     */
    private static final kotlin.enums.EnumEntries<ResultStatus> $ENTRIES = b_2.enumEntries(values());

    @NotNull
    public static kotlin.enums.EnumEntries<ResultStatus> getEntries() {
        return $ENTRIES;
    }
}
