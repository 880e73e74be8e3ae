/*
 * Callback for an add-money request, carrying a PaymentMethod2 and Money, and for a back tap.
 */
package app.addmoney3;

import app.ui.res.Money;

import org.jetbrains.annotations.NotNull;

public interface AddMoneyListener {
  public abstract void onAddMoney(@NotNull PaymentMethod2 paymentMethod, @NotNull Money amount);

  public abstract void onBackTap();
}
