package crypto;

import org.jetbrains.annotations.NotNull;

/**
 * Enum representing cryptographic algorithms
 */
public enum CipherAlgorithm {
    /** AES-256-GCM for symmetric encryption */
    AES_256_GCM,

    /** RSA asymmetric algorithm */
    RSA;

    /**
     * Built once from values(), so every getEntries() call returns the same object.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static kotlin.enums.EnumEntries<CipherAlgorithm> getEntries() {
        return $ENTRIES;
    }
}
