/*
 * Names three screens, HOME, REVIEW_LOCATION and RENTAL, and exposes them as a list that is built
 * once when the enum loads.
 */
package app.searchlocation2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SearchLocationScreen {
   HOME,
   REVIEW_LOCATION,
   RENTAL;

   private static final EnumEntries<SearchLocationScreen> entries = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<SearchLocationScreen> getEntries() {
      return entries;
   }
}
