/*
 * Pairs each OTP source with a regex whose single capture group holds the digits of the code, and
 * keeps the constants in a fixed entries list.
 */
package app.otp;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum OtpPattern {
   Login("Your Carrygo app verification code is (\\d+)"),
   /**
    * With no surrounding words and no anchors, this accepts any run of digits, unlike Login's
    * fixed sentence.
    */
   Paytm("(\\d+)");

   private static final EnumEntries<OtpPattern> $ENTRIES = EnumEntriesKt.enumEntries(values());
   @NotNull
   private final String regex;

   private OtpPattern(final String regex) {
      this.regex = regex;
   }

   @NotNull
   public final String getRegex() {
      return this.regex;
   }

   @NotNull
   public static EnumEntries<OtpPattern> getEntries() {
      return $ENTRIES;
   }
}
