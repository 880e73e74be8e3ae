/*
 * Holds one constant byte pattern, parsed once from a hex literal.
 */
package bytes.patterns;

import okio.ByteString;

import org.jetbrains.annotations.NotNull;

public final class BytePatterns {
  @NotNull public static final ByteString bytePattern = ByteString.Companion.decodeHex("000000ffff");
}
