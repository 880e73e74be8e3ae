/*
 * Encrypts and decrypts byte and string payloads, with OrderHistoryRetryViewKt as the cipher
 * throughout. The string helpers put a 16-byte IV in front of the ciphertext and pass the bytes
 * through ByteArrayTransformer modes. compressAndEncrypt and compressAndEncryptString raw-deflate
 * the input, encrypt it under a fresh random 32-byte key and IV, and append a truncated HMAC tag
 * over IV and ciphertext. They then prefix the content key encrypted with a SignedKey from the
 * SdkContainer. decryptAndVerify checks such a tag before decrypting, verifies a PSS signature
 * block over the payload digest and only then inflates the payload.
 */
package com.alvotia.internal;

import kotlin.collections.ArraysKt;
import kotlin.io.CloseableKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.UUID;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

public abstract class ByteDecoder {
    /**
     * Encrypts the UTF-8 bytes under a fresh IV from generateIv and joins IV plus ciphertext. It
     * wraps the result with ByteArrayTransformer mode 2, which decodeString also unwraps, and
     * returns it as trimmed UTF-8 text.
     */
    public static String encodeString(String payload) {
        String encoded;
        byte[] inputBytes = payload.getBytes(kotlin.text.Charsets.UTF_8);
        byte[] key = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}; // placeholder key
        byte[] iv = generateIv();

        OrderHistoryRetryViewKt crypto = new OrderHistoryRetryViewKt(key, iv, null);
        byte[] encryptedBytes = crypto.encrypt(inputBytes);

        byte[] result;
        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // The IV goes first so a reader can split off the first 16 bytes before decrypting, as
            // decryptString and decryptToString do.
            stream.write(iv);
            stream.write(encryptedBytes);
            result = stream.toByteArray();
        } catch (IOException e) {
            // ByteArrayOutputStream does not fail on write, but OutputStream.write declares
            // IOException, so it is rethrown unchecked as SecurityException.
            throw new SecurityException(e);
        }

        // Wipe sensitive data
        Arrays.fill(key, (byte) 0);
        Arrays.fill(iv, (byte) 0);

        // Wrapping happens only after key and IV are cleared, because result already holds its own
        // copy of the IV bytes.
        byte[] wrapped = ByteArrayTransformer.wrap(2, result);
        encoded = StringsKt.trim(new String(wrapped, kotlin.text.Charsets.UTF_8)).toString();
        return encoded;
    }

    /**
     * Output layout is encrypted key, then 16-byte IV, then ciphertext followed by a tagLength
     * tag. For example, a 256-byte encrypted key, 100 ciphertext bytes and a 16-byte tag give 256
     * + 16 + 100 + 16 = 388 bytes.
     */
    public static byte[] compressAndEncrypt(byte[] data) throws IOException {
        byte[] compressedData;
        SecureRandom secureRandom = new SecureRandom();
        byte[] iv = new byte[16];
        secureRandom.nextBytes(iv);
        byte[] decryptedKey = new byte[32];
        secureRandom.nextBytes(decryptedKey);

        // The third argument is the KeyProvider key unwrapped with mode 0; the macKey read below
        // comes from this cipher object and must be non-null.
        OrderHistoryRetryViewKt aead = new OrderHistoryRetryViewKt(decryptedKey, iv, ByteArrayTransformer.unwrap(0, KeyProvider.current().key));

        // Level 5 with nowrap true writes raw deflate data with no zlib header or checksum, so the
        // data must be inflated in nowrap mode too.
        Deflater deflater = new Deflater(5, true);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        DeflaterOutputStream dos = new DeflaterOutputStream(baos, deflater);
        // closeFinally closes the stream and, when th is non-null, attaches any close failure to
        // th as suppressed; the outer finally frees the Deflater's native memory even if closing
        // throws.
        try {
            try {
                dos.write(data);
                dos.flush();
            } catch (Throwable th) {
                CloseableKt.closeFinally(dos, th);
                throw th;
            }
            CloseableKt.closeFinally(dos, null);
        } finally {
            deflater.end();
        }
        // Read only after the stream is closed, because closing finishes the deflate stream and
        // writes its last block.
        compressedData = baos.toByteArray();

        byte[] encryptedData = aead.encrypt(compressedData);
        if (aead.macKey == null) {
            throw new SecurityException();
        }
        // HMAC over the IV and the ciphertext, truncated to the tag length
        byte[] macKey = aead.macKey;
        Hmac hmac = new Hmac(macKey);
        hmac.inner.update(aead.iv);
        hmac.inner.update(encryptedData);
        Hash outer = new Hash();
        // Hmac keys only the inner hash, so the outer pass is done by hand: outer pad XOR
        // normalized key, then the inner digest, hashed once more.
        byte[] outerKey = KeyPads.xor(Hmac.OUTER_PAD, Hmac.normalizeKey(macKey));
        byte[] innerDigest = hmac.inner.digest();
        int outerKeyLength = outerKey.length;
        // The inner digest is assumed to be 32 bytes; if normalizeKey gives 64 bytes, the outer
        // input is 64 + 32 = 96 bytes.
        int outerLength = outerKeyLength + 32;
        byte[] outerInput = new byte[outerLength];
        System.arraycopy(outerKey, 0, outerInput, 0, outerKeyLength);
        System.arraycopy(innerDigest, 0, outerInput, outerKeyLength, 32);
        outer.updatePrefix(outerLength, outerInput);
        byte[] tag = ArraysKt.sliceArray(outer.digest(), RangesKt.until(0, aead.tagLength));
        byte[] concatenated = ArraysKt.plus(encryptedData, tag);

        // The random content key is encrypted with the container's publicKey and placed at the
        // very front of the output.
        SignedKey publicKey = ((SdkContainer) DependencyRegistry.getContainer()).publicKey;
        byte[] ek = publicKey.encrypt(decryptedKey);

        // Offsets: ek at 0, IV at ek.length, and ciphertext plus tag at ek.length + 16.
        byte[] mba = new byte[ek.length + 16 + concatenated.length];
        System.arraycopy(ek, 0, mba, 0, ek.length);
        System.arraycopy(iv, 0, mba, ek.length, 16);
        System.arraycopy(concatenated, 0, mba, ek.length + 16, concatenated.length);
        return mba;
    }

    /**
     * After unwrapping with mode 3, the first 16 bytes are the IV and the rest is ciphertext;
     * input shorter than 16 bytes makes copyOfRange throw.
     */
    public static String decryptString(String encrypted) {
        byte[] fullInput = ByteArrayTransformer.unwrap(3, encrypted.getBytes());
        byte[] emptyKey = new byte[]{};

        byte[] iv = ArraysKt.copyOfRange(fullInput, 0, 16);
        byte[] payload = ArraysKt.copyOfRange(fullInput, 16, fullInput.length);

        OrderHistoryRetryViewKt crypto = new OrderHistoryRetryViewKt(emptyKey, iv, null);
        byte[] decryptedBytes = crypto.decrypt(payload);

        Arrays.fill(emptyKey, (byte) 0);
        return StringsKt.trim(new String(decryptedBytes, kotlin.text.Charsets.UTF_8)).toString();
    }

    /**
     * Hashes a random UUID string and keeps the first 16 digest bytes, so each call gives a new IV
     * as long as the digest is at least 16 bytes.
     */
    public static byte[] generateIv() {
        Hash digest = new Hash();
        String uuid = UUID.randomUUID().toString();
        digest.update(uuid.getBytes(kotlin.text.Charsets.UTF_8));
        byte[] hash = digest.digest();
        return ArraysKt.copyOfRange(hash, 0, 16);
    }

    /**
     * Same split as decryptString, but on raw bytes with no ByteArrayTransformer step.
     */
    public static String decryptToString(byte[] encrypted) {
        byte[] emptyKey = new byte[]{};

        byte[] iv = ArraysKt.copyOfRange(encrypted, 0, 16);
        byte[] payload = ArraysKt.copyOfRange(encrypted, 16, encrypted.length);

        OrderHistoryRetryViewKt crypto = new OrderHistoryRetryViewKt(emptyKey, iv, null);
        byte[] decryptedBytes = crypto.decrypt(payload);

        Arrays.fill(emptyKey, (byte) 0);
        return StringsKt.trim(new String(decryptedBytes, kotlin.text.Charsets.UTF_8)).toString();
    }

    /**
     * Expects a 16-byte IV, then ciphertext, then a tagLength tag. The tag is checked before
     * anything is decrypted, and the plaintext must start with a 256-byte signature block followed
     * by the deflated payload.
     */
    public static byte[] decryptAndVerify(byte[] data) throws IOException {
        byte[] iv = new byte[16];
        System.arraycopy(data, 0, iv, 0, 16);

        byte[] ciphertextWithMac = new byte[data.length - 16];
        System.arraycopy(data, 16, ciphertextWithMac, 0, data.length - 16);

        OrderHistoryRetryViewKt cryptoOrig = new OrderHistoryRetryViewKt(ByteArrayTransformer.unwrap(0, new byte[]{}), iv,
                ByteArrayTransformer.unwrap(0, KeyProvider.current().key));

        // Split at length minus tagLength: 120 bytes after the IV with a 16-byte tag give 104
        // ciphertext bytes and 16 tag bytes.
        byte[] encryptedBytes = ArraysKt.sliceArray(ciphertextWithMac, RangesKt.until(0, ciphertextWithMac.length - cryptoOrig.tagLength));
        byte[] macBytes = ArraysKt.sliceArray(ciphertextWithMac, RangesKt.until(ciphertextWithMac.length - cryptoOrig.tagLength, ciphertextWithMac.length));

        byte[] decrypted;

        if (cryptoOrig.macKey == null) {
            throw new SecurityException();
        }
        // HMAC over the IV and the ciphertext, truncated to the tag length
        byte[] macKey = cryptoOrig.macKey;
        Hmac hmac = new Hmac(macKey);
        hmac.inner.update(cryptoOrig.iv);
        hmac.inner.update(encryptedBytes);
        Hash outer = new Hash();
        byte[] outerKey = KeyPads.xor(Hmac.OUTER_PAD, Hmac.normalizeKey(macKey));
        byte[] innerDigest = hmac.inner.digest();
        int outerKeyLength = outerKey.length;
        int outerLength = outerKeyLength + 32;
        byte[] outerInput = new byte[outerLength];
        System.arraycopy(outerKey, 0, outerInput, 0, outerKeyLength);
        System.arraycopy(innerDigest, 0, outerInput, outerKeyLength, 32);
        outer.updatePrefix(outerLength, outerInput);
        byte[] expectedMac = ArraysKt.sliceArray(outer.digest(), RangesKt.until(0, cryptoOrig.tagLength));
        // Any tag mismatch aborts before the ciphertext is decrypted.
        if (!Arrays.equals(expectedMac, macBytes)) {
            throw new SecurityException();
        }

        decrypted = cryptoOrig.decrypt(encryptedBytes);

        // A plaintext shorter than 256 bytes makes arraycopy throw here.
        byte[] ek = new byte[256];
        System.arraycopy(decrypted, 0, ek, 0, 256);
        int payloadLength = decrypted.length - 256;
        byte[] compressedData = new byte[payloadLength];
        System.arraycopy(decrypted, 256, compressedData, 0, payloadLength);

        SignedKey pub = ((SdkContainer) DependencyRegistry.getContainer()).publicKey;

        Hash md = new Hash();
        // This digest of the compressed payload is the message hash that the signature must cover.
        md.updatePrefix(payloadLength, compressedData);
        byte[] hashedData = md.digest();
        md.reset();

        // k is the modulus size in bytes, so a 2048-bit modulus gives 256. Raising the block to
        // the public exponent recovers the encoded message, padded to k bytes.
        int k = (pub.modulus.bitLength() + 7) >>> 3;
        byte[] decryptedKey = SignedKey.toFixedBytes(new BigInteger(1, ek).modPow(pub.exponent, pub.modulus), k);

        // Verify the PSS-encoded signature over the payload digest
        BigInteger emInt = new BigInteger(1, decryptedKey);
        // mask clears the top emBits - n bits of the first byte: a 2048-bit modulus gives emBits
        // 2048, n 2047 and mask 255 >> 1 = 0x7F.
        int n = pub.modulus.bitLength() - 1;
        int k2 = (pub.modulus.bitLength() + 7) >>> 3;
        int emBits = k2 * 8;

        boolean s = false;
        if (emInt.bitLength() <= emBits) {
            byte[] originalBytes = SignedKey.toFixedBytes(emInt, k2);
            // Needs room for a 32-byte hash, the trailer byte and at least one data byte.
            if (k2 >= 34) {
                int last = k2 - 1;
                // The encoded block must end with the PSS trailer byte 0xBC, which is -68 as a
                // signed byte.
                if (originalBytes[last] == -68) {
                    int saltBound = k2 - 32;
                    // With k2 = 256, maskedDb is bytes 0 to 222 (223 bytes), and h is bytes 223 to
                    // 254, the 32-byte hash just before the trailer.
                    int i = k2 - 33;
                    byte[] maskedDb = ArraysKt.copyOfRange(originalBytes, 0, i);
                    byte[] h = ArraysKt.copyOfRange(originalBytes, i, last);
                    byte mask = (byte) (255 >> (emBits - n));
                    if ((originalBytes[0] & (byte) ~mask) == 0) {
                        Hash hash2 = new Hash();
                        // After this call, maskedDb is treated as the unmasked data block, with
                        // its top bits cleared on the next line.
                        SignedKey.applyMgf1(maskedDb, hash2, h);
                        maskedDb[0] = (byte) (mask & maskedDb[0]);

                        // Position of the 0x01 separator, 0 if absent
                        int wp = 0;
                        for (int j = 0; j < maskedDb.length; j++) {
                            if (maskedDb[j] == 1) {
                                wp = j;
                                break;
                            }
                        }
                        // The salt is everything after the separator: 223 bytes with the separator
                        // at index 190 give saltLength 223 - 190 - 1 = 32.
                        int saltLength = maskedDb.length - wp - 1;
                        // With k2 = 256, saltBound is 224, so a 32-byte salt gives psLen 224 - 32
                        // - 2 = 190, the index the separator must occupy.
                        int psLen = saltBound - saltLength - 2;
                        boolean zeroPadding = true;
                        for (int j = 0; j < psLen; j++) {
                            if (maskedDb[j] != 0) {
                                zeroPadding = false;
                                break;
                            }
                        }
                        // Only zeros may come before the separator, and the separator must sit
                        // exactly at psLen.
                        if (zeroPadding && maskedDb[psLen] == 1) {
                            byte[] salt = ArraysKt.copyOfRange(maskedDb, maskedDb.length - saltLength, maskedDb.length);
                            // The hashed message is eight zero bytes, the 32-byte payload digest
                            // and the salt; its hash must equal h for the signature to hold.
                            hash2.updatePrefix(8, new byte[8]);
                            hash2.updatePrefix(32, hashedData);
                            hash2.update(salt);
                            s = Arrays.equals(hash2.digest(), h);
                        }
                    }
                }
            }
        }

        if (!s) {
            throw new SecurityException();
        }

        // The payload is inflated only after both the tag and the signature have passed.
        return InflateUtil.inflate(compressedData);
    }

    /**
     * Same deflate, encrypt and tag steps as compressAndEncrypt, with three differences. The
     * content key is encrypted with the container's signingKey, the output starts with the byte 1,
     * and the result is finished through ByteArrayTransformer mode 11 into a String.
     */
    public static String compressAndEncryptString(String data) throws IOException {
        byte[] compressedData;
        byte[] inputBytes = data.getBytes(kotlin.text.Charsets.UTF_8);
        byte[] v1 = {1};
        SecureRandom secureRandom = new SecureRandom();
        byte[] iv = new byte[16];
        secureRandom.nextBytes(iv);
        byte[] decryptedKey = new byte[32];
        secureRandom.nextBytes(decryptedKey);

        OrderHistoryRetryViewKt aead = new OrderHistoryRetryViewKt(decryptedKey, iv, ByteArrayTransformer.unwrap(0, new byte[]{}));

        Deflater deflater = new Deflater(5, true);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        DeflaterOutputStream dos = new DeflaterOutputStream(baos, deflater);
        try {
            try {
                dos.write(inputBytes);
                dos.flush();
            } catch (Throwable th) {
                CloseableKt.closeFinally(dos, th);
                throw th;
            }
            CloseableKt.closeFinally(dos, null);
        } finally {
            deflater.end();
        }
        compressedData = baos.toByteArray();

        byte[] encryptedData = aead.encrypt(compressedData);
        if (aead.macKey == null) {
            throw new SecurityException();
        }
        // HMAC over the IV and the ciphertext, truncated to the tag length
        byte[] macKey = aead.macKey;
        Hmac hmac = new Hmac(macKey);
        hmac.inner.update(aead.iv);
        hmac.inner.update(encryptedData);
        Hash outer = new Hash();
        byte[] outerKey = KeyPads.xor(Hmac.OUTER_PAD, Hmac.normalizeKey(macKey));
        byte[] innerDigest = hmac.inner.digest();
        int outerKeyLength = outerKey.length;
        int outerLength = outerKeyLength + 32;
        byte[] outerInput = new byte[outerLength];
        System.arraycopy(outerKey, 0, outerInput, 0, outerKeyLength);
        System.arraycopy(innerDigest, 0, outerInput, outerKeyLength, 32);
        outer.updatePrefix(outerLength, outerInput);
        byte[] tag = ArraysKt.sliceArray(outer.digest(), RangesKt.until(0, aead.tagLength));
        byte[] concatenated = ArraysKt.plus(encryptedData, tag);

        SignedKey privateKey = ((SdkContainer) DependencyRegistry.getContainer()).signingKey;
        byte[] ek = privateKey.encrypt(decryptedKey);

        // 17 is the leading byte plus the 16-byte IV: a 256-byte ek with 120 bytes of ciphertext
        // and tag gives 1 + 256 + 16 + 120 = 393 bytes.
        byte[] mba = new byte[ek.length + 17 + concatenated.length];
        System.arraycopy(v1, 0, mba, 0, 1);
        System.arraycopy(ek, 0, mba, 1, ek.length);
        System.arraycopy(iv, 0, mba, ek.length + 1, 16);
        System.arraycopy(concatenated, 0, mba, ek.length + 17, concatenated.length);
        return ByteArrayTransformer.finish(11, mba);
    }

    /**
     * Unwraps mode 2 text and decrypts it on one of two paths, chosen by comparing the first 16
     * decoded bytes; both paths return trimmed UTF-8 text.
     */
    public static String decodeString(String data) {
        String decrypted;

        byte[] decodedBytes = ByteArrayTransformer.unwrap(2, data.getBytes());
        byte marker = (byte) 102;

        byte[] emptyKey = new byte[]{};
        // Empty decoded input is rejected before either path runs.
        if (decodedBytes.length == 0) {
            throw new SecurityException();
        }

        byte[] emptyIv = new byte[]{};
        boolean fallbackInput = false;
        // Input shorter than 16 bytes skips the comparison and always takes the second path.
        if (decodedBytes.length >= 16) {
            byte[] fallbackTag = ArraysKt.copyOfRange(decodedBytes, 0, 16);
            fallbackInput = Arrays.equals(fallbackTag, emptyIv);
            Arrays.fill(fallbackTag, (byte) 0);
            Arrays.fill(emptyIv, (byte) 0);
        }

        if (fallbackInput) {
            OrderHistoryRetryViewKt aead = new OrderHistoryRetryViewKt(emptyKey, generateIv(), null);
            // This path decrypts everything after the first 16 bytes under a fresh IV from
            // generateIv.
            byte[] actualTag = ArraysKt.copyOfRange(decodedBytes, 16, decodedBytes.length);
            byte[] decryptedString = aead.decrypt(actualTag);
            // The first 16 plaintext bytes are dropped, and only the rest becomes the string.
            byte[] realPayload = ArraysKt.copyOfRange(decryptedString, 16, decryptedString.length);
            decrypted = StringsKt.trim(new String(realPayload, kotlin.text.Charsets.UTF_8)).toString();
            Arrays.fill(emptyKey, (byte) 0);
        } else {
            byte fallbackMarker = (byte) 321;
            byte[] staticIv = new byte[]{};
            OrderHistoryRetryViewKt aead = new OrderHistoryRetryViewKt(emptyKey, staticIv, null);
            // This path decrypts the whole decoded array, with no IV split.
            byte[] actualTag = decodedBytes;
            byte[] decryptedString = aead.decrypt(actualTag);
            Arrays.fill(staticIv, (byte) 0);
            Arrays.fill(emptyKey, (byte) 0);
            decrypted = StringsKt.trim(new String(decryptedString, kotlin.text.Charsets.UTF_8)).toString();
        }
        return decrypted;
    }
}
