package utf8;

/**
 * Validates UTF-8 on signed bytes: -62, -32, -16 and -12 are the lead bytes 0xC2, 0xE0, 0xF0 and
 * 0xF4, and -65 is 0xBF, the largest continuation byte.
 */
public final class Utf8 {

    /**
     * Returns true if {@code bytes} is entirely UTF-8, false otherwise.
     */
    public static boolean isValidUtf8(byte[] bytes) {
        int length = bytes.length;
        return isValidUtf8(bytes, 0, length);
    }

    /**
     * Continues checking after an earlier call that ended inside a sequence with {@code state}.
     * Returns 0 if valid, -1 if malformed, or the new state if the input ends mid-sequence.
     */
    public static int partialIsValidUtf8(int state, byte[] bytes, int index, int limit) {
        if (state != 0) {
            if (index >= limit) {
                return state;
            }
            // The low byte of a state is the lead byte. Bits 8-15 hold the complement of the
            // second byte, so zero there means the second byte has not arrived yet.
            byte b = (byte) state;
            if (b < -32) {
                int next = index + 1;
                // Lead bytes 0xC0 and 0xC1 could only start overlong forms.
                if (b < -62 || bytes[index] > -65) {
                    return -1;
                }
                index = next;
            } else if (b < -16) {
                byte b2 = (byte) ~(state >> 8);
                if (b2 == 0) {
                    int next = index + 1;
                    b2 = bytes[index];
                    if (next >= limit) {
                        return twoByteCodePoint(b, b2);
                    }
                    index = next;
                }
                if (b2 > -65) {
                    return -1;
                }
                // After 0xE0 the second byte must be at least 0xA0 (no overlong form). After 0xED
                // it must be below 0xA0 (no surrogates).
                if ((b != -32 || b2 >= -96) && (b != -19 || b2 < -96)) {
                    int next = index + 1;
                    if (bytes[index] > -65) {
                        return -1;
                    }
                    index = next;
                } else {
                    return -1;
                }
            } else {
                // Here b3 holds the second byte of the sequence and b2 the third, which a state
                // keeps unflipped in bits 16-23.
                int b3 = (byte) ~(state >> 8);
                byte b2;
                if (b3 == 0) {
                    int next = index + 1;
                    b3 = bytes[index];
                    if (next >= limit) {
                        return twoByteCodePoint(b, b3);
                    }
                    index = next;
                    b2 = 0;
                } else {
                    b2 = (byte) (state >> 16);
                }
                if (b2 == 0) {
                    int next = index + 1;
                    b2 = bytes[index];
                    if (next >= limit) {
                        return (b > -12 || b3 > -65 || b2 > -65) ? -1 : (b3 << 8) ^ (b ^ (b2 << 16));
                    }
                    index = next;
                }
                if (b3 > -65) {
                    return -1;
                }
                // Adding 112 and the lead shifted by 28 leaves bits 30-31 zero only for legal
                // pairs: 0xF0 with 0x90 gives 0, 0xF0 with 0x8F gives -1, 0xF4 with 0x90 gives
                // 0x40000000.
                b3 = (b3 + 112) + (b << 28);
                if ((b3 >> 30) != 0 || b2 > -65) {
                    return -1;
                }
                int next = index + 1;
                if (bytes[index] > -65) {
                    return -1;
                }
                index = next;
            }
        }
        // The pending sequence is complete, so the rest is scanned from scratch.
        return partialIsValidUtf8(bytes, index, limit);
    }

    /**
     * Returns true if the bytes from {@code index} up to but not including {@code limit}
     * are entirely UTF-8, false otherwise.
     */
    public static boolean isValidUtf8(byte[] bytes, int index, int limit) {
        return partialIsValidUtf8(bytes, index, limit) == 0;
    }

    /**
     * Encodes the incomplete UTF-8 sequence consisting of {@code b1} and {@code b2} as a state,
     * or returns -1 if it cannot become valid.
     */
    public static int twoByteCodePoint(int b1, int b2) {
        // Leads above 0xF4, or a second byte that is not a continuation, can never become valid.
        // XOR with the sign-extended lead leaves the second byte complemented in bits 8-15.
        return (b1 > -12 || b2 > -65) ? -1 : b1 ^ (b2 << 8);
    }

    /**
     * Encodes the incomplete sequence that starts at {@code index - 1} and runs up to
     * {@code limit} as a state, or returns -1 if it cannot become valid.
     */
    public static int tailCodePoint(byte[] bytes, int index, int limit) {
        byte b = bytes[index - 1];
        int remaining = limit - index;
        if (remaining == 0) {
            return b > -12 ? -1 : b;
        }
        if (remaining == 1) {
            return twoByteCodePoint(b, bytes[index]);
        }
        if (remaining == 2) {
            byte b2 = bytes[index];
            byte b3 = bytes[index + 1];
            return (b > -12 || b2 > -65 || b3 > -65) ? -1 : (b ^ (b2 << 8)) ^ (b3 << 16);
        }
        // Callers only pass a tail of at most two bytes after the lead.
        throw new AssertionError();
    }

    /**
     * Returns 0 if the bytes beginning at {@code index} and continuing up to but not including
     * {@code limit} are entirely valid UTF-8, -1 if they are malformed, or the state of the
     * incomplete sequence they end with.
     */
    public static int partialIsValidUtf8(byte[] bytes, int index, int limit) {
        byte b;
        int i = index;
        // Skip the leading ASCII run.
        while (i < limit && bytes[i] >= (byte) 0) {
            i++;
        }
        while (i < limit) {
            int next = i + 1;
            b = bytes[i];
            if (b < (byte) 0) {
                if (b < (byte) -32) {
                    if (next >= limit) {
                        // A lone two-byte lead is returned as the state. 0xC0 and 0xC1 are
                        // rejected only on resume.
                        return b;
                    }
                    if (b >= (byte) -62) {
                        i += 2;
                        if (bytes[next] <= (byte) -65) {
                            continue;
                        }
                    }
                    return -1;
                } else if (b < (byte) -16) {
                    // Fewer than two bytes follow the lead, so the sequence is cut short.
                    if (next >= limit - 1) {
                        return tailCodePoint(bytes, next, limit);
                    }
                    int third = i + 2;
                    byte b2 = bytes[next];
                    if (b2 > (byte) -65) {
                        return -1;
                    }
                    if (b != (byte) -32 || b2 >= (byte) -96) {
                        if (b != (byte) -19 || b2 < (byte) -96) {
                            i += 3;
                            if (bytes[third] <= (byte) -65) {
                                continue;
                            }
                        }
                    }
                    return -1;
                } else if (next < limit - 2) {
                    int third = i + 2;
                    int b2 = bytes[next];
                    if (b2 <= -65) {
                        int shifted = ((b2 + 112) + (b << 28)) >> 30;
                        if (shifted == 0) {
                            int fourth = i + 3;
                            if (bytes[third] <= (byte) -65) {
                                i += 4;
                                if (bytes[fourth] <= (byte) -65) {
                                    continue;
                                }
                            }
                        }
                    }
                    return -1;
                } else {
                    return tailCodePoint(bytes, next, limit);
                }
            }
            i = next;
        }
        return 0;
    }
}
