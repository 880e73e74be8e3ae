/*
 * Encrypts short messages with RSA using OAEP padding, SHA-256 and MGF1 with an empty label,
 * drawing the seed from its own SecureRandom.
 */
package com.alvotia.internal;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Arrays;

public final class RsaOaepEncryptor {
    public final BigInteger modulus;
    public final BigInteger exponent;
    public final SecureRandom random;

    public RsaOaepEncryptor(BigInteger modulus, BigInteger exponent) {
        this.modulus = modulus;
        this.exponent = exponent;
        random = new SecureRandom();
    }

    public final byte[] encrypt(byte[] message) {
        byte[] EMPTY = new byte[0];

        // Modulus size in bytes, rounded up: a 2048-bit modulus gives 256.
        int keyLen = (modulus.bitLength() + 7) >>> 3;
        int hLen = 32;
        // OAEP capacity is k - 2 - 2*32, so 190 bytes for k = 256; longer input throws
        // SecurityException.
        if (message.length > keyLen - 2 - (2 * hLen)) {
            throw new SecurityException();
        }

        Sha256Digest digest = new Sha256Digest();
        digest.update(0, EMPTY);
        byte[] lHash = digest.digest();
        digest.reset();

        byte[] seed = new byte[hLen];
        // DB is lHash, zero padding, 0x01, then the message; for k = 256 it is 223 bytes.
        byte[] db = new byte[keyLen - hLen - 1];
        System.arraycopy(lHash, 0, db, 0, hLen);
        db[db.length - message.length - 1] = 1;
        System.arraycopy(message, 0, db, db.length - message.length, message.length);

        int position = 0;
        int remaining = hLen;
        // Collects 32 nonzero random bytes, drawing four extra bytes per round to cover discarded
        // zeros.
        while (remaining > 0) {
            byte[] attempt = new byte[remaining + 4];
            random.nextBytes(attempt);
            int i = 0;
            while (i < attempt.length && remaining > 0) {
                if (attempt[i] != 0) {
                    seed[position++] = attempt[i];
                    remaining--;
                }
                i++;
            }
        }

        // Order matters: DB is masked with MGF1 of the seed first, then the seed is masked with
        // MGF1 of the masked DB.
        applyMgf1(db, digest, seed);
        applyMgf1(seed, digest, db);

        // The first byte stays zero, keeping the padded value below the modulus.
        byte[] padded = new byte[keyLen];
        System.arraycopy(seed, 0, padded, 1, hLen);
        System.arraycopy(db, 0, padded, 1 + hLen, db.length);

        int modulusBytes = (modulus.bitLength() + 7) >>> 3;
        BigInteger paddedInt = new BigInteger(1, padded);
        BigInteger encrypted = paddedInt.modPow(exponent, modulus);
        return toFixedBytes(encrypted, modulusBytes);
    }

    public static byte[] toFixedBytes(BigInteger input, int length) {
        // toByteArray is two's complement: a 256-byte value with its top bit set comes back as 257
        // bytes with a leading zero, which is dropped; shorter values are left-padded with zeros.
        byte[] src = input.toByteArray();
        if (src.length == length) return src;
        if (src.length == length + 1 && src[0] == 0) {
            byte[] result = new byte[length];
            System.arraycopy(src, 1, result, 0, length);
            Arrays.fill(src, (byte) 0);
            return result;
        }
        byte[] result = new byte[length];
        System.arraycopy(src, 0, result, length - src.length, src.length);
        Arrays.fill(src, (byte) 0);
        return result;
    }

    /**
     * XORs target with SHA-256 of seed followed by a big-endian 4-byte counter starting at 0, one
     * 32-byte block per counter value; a 223-byte target takes seven blocks, the last using 31
     * bytes.
     */
    public static void applyMgf1(byte[] target, Sha256Digest digest, byte[] seed) {
        byte[] counter = new byte[4];
        int i = 0;
        while (i < target.length) {
            digest.update(seed);
            digest.update(counter.length, counter);
            byte[] hash = digest.digest();
            digest.reset();
            int j = 0;
            while (j < 32 && i < target.length) {
                target[i] ^= hash[j];
                i++;
                j++;
            }
            if (++counter[3] == 0 && ++counter[2] == 0 && ++counter[1] == 0) {
                counter[0]++;
            }
        }
    }
}
