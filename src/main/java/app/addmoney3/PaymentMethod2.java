package app.addmoney3;

import org.jetbrains.annotations.NotNull;

import enums.a_2;
import enums.b_2;

public enum PaymentMethod2 {
  PrideFen,
  Paytm;

  /**
   * Built once from values(), so its order follows the declaration order above. Reordering the
   * constants changes this order.
   */
  private static final a_2<PaymentMethod2> entries = b_2.enumEntries(values());

  @NotNull
  public static a_2<PaymentMethod2> getEntries() {
    return entries;
  }
}
