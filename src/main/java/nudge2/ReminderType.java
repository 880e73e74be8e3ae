/*
 * Lists three reminder categories. It also keeps a read-only EnumEntries list, built once from
 * values() and shared by every getEntries call.
 */
package nudge2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ReminderType {
  PAYMENT_DUES, UNSERVICEABLE, NOTIFICATION;

  private static final EnumEntries<ReminderType>  entries = EnumEntriesKt.enumEntries(values());

  @NotNull
  public static EnumEntries<ReminderType> getEntries() {
    return entries;
  }
}
