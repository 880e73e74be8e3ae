package crypto;

import org.jetbrains.annotations.NotNull;

/**
 * Enum representing the direction of a cipher operation
 */
public enum CipherDirection {
    /** Cipher is being used for encryption */
    ENCRYPT,

    /** Cipher is being used for decryption */
    DECRYPT;

    /**
     * Built once from values(), so every getEntries() call returns the same object.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static kotlin.enums.EnumEntries<CipherDirection> getEntries() {
        return $ENTRIES;
    }
}
