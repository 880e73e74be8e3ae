package encryption;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Represents different versions of encryption.
 *
 * @property NON_ENCRYPTED Data is not encrypted
 * @property ENCRYPTED_V1 First version of encryption scheme
 * @property ENCRYPTED_V2 Second version of encryption scheme
 */
public enum EncryptionVersion {
    /**
     * Constants are listed in scheme order; reordering them changes their ordinals and the order
     * of getEntries().
     */
    NON_ENCRYPTED,
    ENCRYPTED_V1,
    ENCRYPTED_V2;

    /**
     * Built once from values() at class load and shared by every getEntries() call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<EncryptionVersion> getEntries() {
        return $ENTRIES;
    }
}
