package app.util7;

/**
 * Base64 encoder.
 *
 */
public final class Base642 {

  /** Maps each of the 6-bit chunks to a Base64 (base 64) digit */
  public static final char[] encodeTable = new char[64];


  /** The Base64 alphabet: A-Z, a-z, 0-9, '+' and '/' */
  static {
    // Fills exactly 64 slots: 26 upper, 26 lower, 10 digits, then '+' and '/'.
    int j = 0;
    for(char c = 'A'; c <= 'Z'; c = (char)(c + 1)) {
      encodeTable[j++] = c;
    }
    for(char c2 = 'a'; c2 <= 'z'; c2 = (char)(c2 + 1)) {
      encodeTable[j++] = c2;
    }
    for(char c3 = '0'; c3 <= '9'; c3 = (char)(c3 + 1)) {
      encodeTable[j++] = c3;
    }
    encodeTable[j++] = '+';
    encodeTable[j++] = '/';
  }


  /** Maps the characters used by Base64 to their 6-bit values. */
  public final static byte[] decodeTable = new byte[128];


  static {
    // set all invalid table entries
    for (int i = 0; i < decodeTable.length; ++i)
      decodeTable[i] = -1;
    // set the values for the valid characters
    for (int i = 0; i < encodeTable.length; ++i)
      decodeTable[encodeTable[i]] = (byte)i;
  }


  public static char[] encode(byte[] paramArrayOfByte) {
    return encode(paramArrayOfByte, paramArrayOfByte.length);
  }

  /**
   * Encodes the first paramInt bytes of the array, padding the last
   * group of four characters with '=' where needed.
   */
  public static char[] encode(byte[]paramArrayOfByte, int paramInt) {
    // Non-padding character count: 1 byte gives 2, 2 bytes give 3, 3 bytes give 4.
    int m = (4*paramInt+2)/3;
    // Rounded up to whole groups of four characters.
    char[] outChars = new char[(paramInt+2)/3*4];
    int k = 0;
    for (int i2 = 0; i2 < paramInt; k += 4) {
      int i = i2+1;
      int sixBits = paramArrayOfByte[i2] & 0xff;
      int n = i+1;
      // Bytes past paramInt read as zero so a short last group still encodes.
      int sixBits2 = i < paramInt?paramArrayOfByte[i] & 0xff:0;
      i2 = n+1;
      int sixBits3 = n < paramInt?paramArrayOfByte[n] & 0xff:0;

      int j = sixBits >>> 2;sixBits = (sixBits & 0x3) << 4 | sixBits2 >>> 4;
      sixBits2 = (sixBits2 & 0xf) << 2 | sixBits3 >>> 6;
      sixBits3 &= 0x3f;

      outChars[k] = encodeTable[j];
      outChars[k + 1] = encodeTable[sixBits];
      // Positions from m onward become '='.
      outChars[k + 2] = k + 2 < m?encodeTable[sixBits2]:'=';
      outChars[k + 3] = k + 3 < m?encodeTable[sixBits3]:'=';
    }

    return outChars;
  }

  public static String encodeString(String paramString)  {
    // getBytes() uses the platform default charset.
    return new String(encode(paramString.getBytes()));
  }

}
