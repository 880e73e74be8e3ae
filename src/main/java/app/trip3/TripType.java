/*
 * Lists two trip kinds, LIVE_TRIP and RENTAL, and getEntries returns a single list of both, built
 * once at class load.
 */
package app.trip3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TripType {
   LIVE_TRIP,
   RENTAL;

   private static final EnumEntries<TripType> $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<TripType> getEntries() {
      return $ENTRIES;
   }
}
