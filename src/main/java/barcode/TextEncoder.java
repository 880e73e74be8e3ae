/*
 * Converts message text, digit runs and raw bytes into codeword values stored as chars in a
 * StringBuilder. Bytes and digits are packed in base 900. Text goes through a four-state sub-mode
 * machine that takes the starting sub-mode and returns the ending one, so calls can be chained.
 * The static initializer builds upperIndex and lowerIndex from the two alphabets, and encodeText
 * uses them to pick latches and shifts.
 */
package barcode;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class TextEncoder {
    // mixed and punctuation sub-mode characters by value; 0 marks a latch or shift value
    public static final byte[] upperAlphabet = new byte[]{48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 38, 13, 9, 44, 58, 35, 45, 46, 36, 47, 43, 37, 42, 61, 94, 0, 32, 0, 0, 0};
    public static final byte[] lowerAlphabet = new byte[]{59, 60, 62, 64, 91, 92, 93, 95, 96, 126, 33, 13, 9, 44, 58, 10, 45, 46, 36, 47, 34, 124, 42, 40, 41, 63, 123, 125, 39, 0};
    /**
     * Maps a character code to its position in upperAlphabet, or to -1 when absent, and lowerIndex
     * does the same for lowerAlphabet. Both have 128 entries, so encodeText accepts only codes
     * below 128.
     */
    public static final byte[] upperIndex = new byte[128];
    public static final byte[] lowerIndex = new byte[128];
    public static final Charset latin1Charset = StandardCharsets.ISO_8859_1;

    public static void encodeBytes(int count, int startMode, StringBuilder output, byte[] bytes) {
        if(count == 1 && startMode == 0) {
            output.append('\u0391');
        } else if(count % 6 == 0) {
            output.append('\u039c');
        } else {
            output.append('\u0385');
        }

        int position = 0;
        if(count >= 6) {
            char[] chars = new char[5];

            // every six bytes become five base-900 codewords
            for(position = 0; count - position >= 6; position += 6) {
                // Six bytes form a value below 2^48, about 2.8×10^14, which fits in five base-900
                // digits because 900^5 is about 5.9×10^14; they are written most significant
                // first.
                long value = 0L;

                for(int index = 0; index < 6; ++index) {
                    value = (value << 8) + (bytes[position + index] & 255);
                }

                for(int index = 0; index < 5; ++index) {
                    chars[index] = (char) (value % 900L);
                    value /= 900L;
                }

                for(int index = 4; index >= 0; --index) {
                    output.append(chars[index]);
                }
            }
        }

        // Bytes after the last full group of six, or all of them when count is under 6, go out one
        // per codeword as unsigned values 0 to 255.
        for(; position < count; ++position) {
            int value = bytes[position] & 255;
            output.append((char) value);
        }

    }

    /**
     * Every character from startPos to startPos + count must be a decimal digit, or the BigInteger
     * constructor throws NumberFormatException.
     */
    public static void encodeDigits(StringBuilder output, int startPos, int count, String msg) {
        StringBuilder digits = new StringBuilder(count / 3 + 1);
        BigInteger base = BigInteger.valueOf(900L);
        BigInteger zero = BigInteger.valueOf(0L);
        int length;

        // groups of up to 44 digits, prefixed with 1, are written in base 900
        for(int position = 0; position < count; position += length) {
            digits.setLength(0);
            length = Math.min(44, count - position);
            int start = startPos + position;
            // The leading 1 keeps leading zeros: "007" becomes 1007 = 1×900 + 107, written as
            // codewords 1 then 107. A full 44-digit group is below 2×10^44, which is under 900^15,
            // so it yields at most 15 codewords.
            BigInteger value = new BigInteger("1" + msg.substring(start, start + length));

            do {
                digits.append((char) value.mod(base).intValue());
                value = value.divide(base);
            } while(!value.equals(zero));

            for(int index = digits.length() - 1; index >= 0; --index) {
                output.append(digits.charAt(index));
            }
        }

    }

    /**
     * Each step emits one value from 0 to 29. 'continue' re-reads the same character after a latch
     * changes submode, while 'break' consumes it. count must be at least 1, because the first
     * character is read before the end check.
     */
    public static int encodeText(String msg, int startPos, int count, StringBuilder output, int submode) {
        StringBuilder values = new StringBuilder(count);
        int offset = 0;

        while (true) {
            int position = startPos + offset;
            char current = msg.charAt(position);
            switch (submode) {
                case 0:
                    if(isUpperOrSpace(current)) {
                        if(current == 32) {
                            values.append('\u001a');
                            break;
                        }

                        values.append((char) (current - 65));
                        break;
                    }

                    // In submode 0 a lowercase letter latches to submode 1 with 27, and a
                    // character found in upperIndex latches to submode 2 with 28. Anything else is
                    // shifted for one character with 29 and its lowerIndex position.
                    if(isLowerOrSpace(current)) {
                        values.append('\u001b');
                        submode = 1;
                        continue;
                    }

                    if(upperIndex[current] != -1) {
                        values.append('\u001c');
                        submode = 2;
                        continue;
                    }

                    values.append('\u001d');
                    values.append((char) lowerIndex[current]);
                    break;
                case 1:
                    if(isLowerOrSpace(current)) {
                        if(current == 32) {
                            values.append('\u001a');
                            break;
                        }

                        values.append((char) (current - 97));
                        break;
                    }

                    // Space was tested just above, so only an uppercase letter reaches here. It is
                    // a one-character shift of 27 plus its value, and submode stays 1.
                    if(isUpperOrSpace(current)) {
                        values.append('\u001b');
                        values.append((char) (current - 65));
                        break;
                    }

                    if(upperIndex[current] != -1) {
                        values.append('\u001c');
                        submode = 2;
                        continue;
                    }

                    values.append('\u001d');
                    values.append((char) lowerIndex[current]);
                    break;
                case 2: {
                    byte value = upperIndex[current];
                    if(value != -1) {
                        values.append((char) value);
                        break;
                    }

                    if(isUpperOrSpace(current)) {
                        values.append('\u001c');
                        submode = 0;
                        continue;
                    }

                    if(isLowerOrSpace(current)) {
                        values.append('\u001b');
                        submode = 1;
                        continue;
                    }

                    // latch only when the following character is in the second table too
                    if(position + 1 < count && lowerIndex[msg.charAt(position + 1)] != -1) {
                        values.append('\u0019');
                        submode = 3;
                        continue;
                    }

                    values.append('\u001d');
                    values.append((char) lowerIndex[current]);
                    break;
                }
                default: {
                    // Any character missing from lowerIndex emits 29, drops back to submode 0 and
                    // is re-read there.
                    byte value = lowerIndex[current];
                    if(value == -1) {
                        values.append('\u001d');
                        submode = 0;
                        continue;
                    }

                    values.append((char) value);
                    break;
                }
            }

            ++offset;
            if(offset >= count) {
                break;
            }
        }

        // two sub-mode values are packed into one codeword, an odd tail is padded with 29
        int length = values.length();
        // For values 7, 26, 3 the output is 7×30+26 = 236 and then 3×30+29 = 119.
        char packed = 0;
        int index = 0;

        while (true) {
            if(index >= length) {
                break;
            }

            if(index % 2 != 0) {
                packed = (char) (values.charAt(index) + packed * 30);
                output.append(packed);
            } else {
                packed = values.charAt(index);
            }

            ++index;
        }

        if(length % 2 != 0) {
            output.append((char) (packed * 30 + 29));
        }

        return submode;
    }

    /**
     * Space passes both this and isUpperOrSpace, so in encodeText whichever test comes first
     * decides how a space is coded.
     */
    public static boolean isLowerOrSpace(char ch) {
        boolean result;
        if(ch == 32) {
            result = true;
        } else if(97 <= ch && 122 >= ch) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    public static boolean isUpperOrSpace(char ch) {
        boolean result;
        if(ch == 32) {
            result = true;
        } else if(65 <= ch && 90 >= ch) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    static {
        // Zero entries are skipped so the latch slots map to nothing, and a code listed twice
        // would keep its last position.
        int position = 0;
        Arrays.fill(upperIndex, (byte) -1);

        for(int index = 0; index < upperAlphabet.length; ++index) {
            int value = upperAlphabet[index];
            if(value > 0) {
                upperIndex[value] = (byte) index;
            }
        }

        Arrays.fill(lowerIndex, (byte) -1);

        while (true) {
            if(position >= lowerAlphabet.length) {
                break;
            }

            int value = lowerAlphabet[position];
            if(value > 0) {
                lowerIndex[value] = (byte) position;
            }

            ++position;
        }

    }
}
