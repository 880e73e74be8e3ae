/*
 * Two-valued choice between encrypted and non-encrypted operation, with a cached list of its
 * constants.
 */
package encryption;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Defines what encryption mode is being used.
 */
public enum EncryptionMode {
    ENCRYPTED,
    NON_ENCRYPTED;

    /**
     * Built once from values() when the enum initialises, so getEntries returns both constants in
     * declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<EncryptionMode> getEntries() {
        return $ENTRIES;
    }
}
