/*
 * Lists the choices that ServiceUnavailableState holds as its primary and secondary actions,
 * covering continue, location changes and edits, going back and got it; getEntries returns the
 * entries list built once from values().
 */
package app.serviceunavailable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ServiceUnavailableAction {
   CONTINUE_ACTION,
   CHANGE_LOCATION_ACTION,
   CHANGE_DROP_LOCATION,
   EDIT_PICKUP_LOCATION,
   EDIT_DROP_LOCATION,
   GO_BACK,
   GOT_IT,
   CHANGE_STOP_LOCATION;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<ServiceUnavailableAction> getEntries() {
      return $ENTRIES;
   }
}
