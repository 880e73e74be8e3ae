/*
 * Lists two product flows as ProductFlowType values and exposes them through a cached EnumEntries
 * list in declaration order.
 */
package analytics.event;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ProductFlow implements ProductFlowType {
   POLYLINE_ETA,
   MUNEEMJI_FLOW;

   private static final EnumEntries<ProductFlow> $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<ProductFlow> getEntries() {
      return $ENTRIES;
   }
}
