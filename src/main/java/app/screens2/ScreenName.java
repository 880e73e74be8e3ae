/*
 * Maps each screen to the lowercase string identifier held in screenName, and getEntries returns
 * the fixed list built from values() when the class loads.
 */
package app.screens2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ScreenName {
   /**
    * Identifiers differ from constant names: Rating maps to ratings.
    */
   Rating("ratings"),
   Orders("orders");

   private static final EnumEntries<ScreenName> $ENTRIES = EnumEntriesKt.enumEntries(values());
   @NotNull
   private final String screenName;

   private ScreenName(final String screenName) {
      this.screenName = screenName;
   }

   @NotNull
   public final String getScreenName() {
      return this.screenName;
   }

   @NotNull
   public static EnumEntries<ScreenName> getEntries() {
      return $ENTRIES;
   }
}
