/*
 * Names two flows, BOOKING_FLOW and WALLET_FLOW, and builds their EnumEntries list once at class
 * load so getEntries returns that same list on every call.
 */
package addmoney;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum FlowType {
   BOOKING_FLOW,
   WALLET_FLOW;

   private static final EnumEntries $ENTRIES;

   static {
      FlowType[] allValues = values();
      $ENTRIES = EnumEntriesKt.enumEntries(allValues);
   }

   @NotNull
   public static EnumEntries<FlowType> getEntries() {
      return $ENTRIES;
   }
}
