/*
 * Two payment method constants, with their entries list built once and shared by every getEntries
 * call.
 */
package app.addmoney3;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentMethod2 {
  PrideFen,
  Paytm;

  private static final EnumEntries<PaymentMethod2> entries = EnumEntriesKt.enumEntries(values());

  @NotNull
  public static EnumEntries<PaymentMethod2> getEntries() {
    return entries;
  }
}
