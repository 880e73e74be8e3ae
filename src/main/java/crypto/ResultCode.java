package crypto;

import org.jetbrains.annotations.NotNull;

/**
 * Enum representing result codes of an operation
 */
public enum ResultCode {
    /** Operation completed successfully */
    SUCCESS,

    /** Operation failed */
    FAILURE,

    /** Required module was not found */
    MODULE_NOT_FOUND;

    /**
     * Built once from values(), so every getEntries() call returns the same object.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static kotlin.enums.EnumEntries<ResultCode> getEntries() {
        return $ENTRIES;
    }
}
