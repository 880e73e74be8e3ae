/*
 * Single callback that hands a non-null Money amount to whoever implements onProceed.
 */
package addmoney;

import app.ui.res.Money;

import org.jetbrains.annotations.NotNull;

public interface ProceedListener {
   void onProceed(@NotNull Money amount);
}
