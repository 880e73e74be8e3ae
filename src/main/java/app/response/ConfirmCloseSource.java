/*
 * Three close choices, each paired with a lowercase string value read through getValue; the
 * EnumEntries list is built once at class load and shared by every getEntries call.
 */
package app.response;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ConfirmCloseSource {
   YES("yes"),
   NO("no"),
   CROSS("cross");

   @NotNull
   private final String value;
   private static final EnumEntries $ENTRIES;

   private ConfirmCloseSource(String value) {
      this.value = value;
   }

   @NotNull
   public final String getValue() {
      return this.value;
   }

   static {
      ConfirmCloseSource[] allValues = values();
      $ENTRIES = EnumEntriesKt.enumEntries(allValues);
   }

   @NotNull
   public static EnumEntries<ConfirmCloseSource> getEntries() {
      return $ENTRIES;
   }
}
