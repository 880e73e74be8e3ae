/*
 * Enumerates two fleet choices as InfoBannerSource values, with getEntries returning a single
 * entries list created once in declaration order.
 */
package app.fleet;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import fleet.InfoBannerSource;

public enum FleetType implements InfoBannerSource {
   ScootyFleet,
   AnyTwoWheelerFleet;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<FleetType> getEntries() {
      return $ENTRIES;
   }
}
