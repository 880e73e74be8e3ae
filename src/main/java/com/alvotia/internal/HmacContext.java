package com.alvotia.internal;

/**
 * Keyed digest state over 64-byte blocks. Keys longer than one block are digested before use.
 */
public final class HmacContext {
    public static final byte[] IPAD = new byte[64];
    public static final byte[] OPAD = new byte[64];
    public final byte[] key;
    public final DigestState innerDigest;

    static {
        // 54 and 92 are the standard HMAC inner and outer pad bytes, 0x36 and 0x5C.
        int i = 0;
        while (i < 64) {
            IPAD[i] = 54;
            OPAD[i] = 92;
            i++;
        }
    }

    public HmacContext(byte[] keyBytes) {
        this.key = keyBytes;
        this.innerDigest = new DigestState();
        // The inner digest is seeded with the key XOR IPAD, so later updates are hashed after that
        // block.
        byte[] xor = DigestUtil.xor(IPAD, padKey(keyBytes));
        this.innerDigest.update(xor.length, xor);
    }

    public static byte[] padKey(byte[] keyBytes) {
        byte[] padded = new byte[64];
        byte[] source;
        if (keyBytes.length > 64) {
            DigestState digestState = new DigestState();
            digestState.update(keyBytes.length, keyBytes);
            source = digestState.digest();
        } else {
            source = keyBytes;
        }
        // Shorter keys are zero-padded to 64 bytes, so a 20-byte key gets 44 zeros.
        if (source.length < 64) {
            byte[] zeros = new byte[64 - source.length];
            int i = 0;
            while (i < zeros.length) {
                zeros[i] = 0;
                i++;
            }
            padded = new byte[source.length + zeros.length];
            System.arraycopy(source, 0, padded, 0, source.length);
            System.arraycopy(zeros, 0, padded, source.length, zeros.length);
        }
        return source.length == 64 ? keyBytes : padded;
    }
}
