/*
 * Enumerates booking add-ons, each usable as an InfoBannerSource; getEntries returns one entries
 * list built once from values() in declaration order.
 */
package app.fleet;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import fleet.InfoBannerSource;

public enum BookingOption implements InfoBannerSource {
   Helper,
   HelperPlusLabour,
   CashOnDelivery,
   DeliveryNote,
   ProofOfDelivery;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<BookingOption> getEntries() {
      return $ENTRIES;
   }
}
