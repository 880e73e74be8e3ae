/*
 * Pairs an attach call, which takes params and quantity-picker actions, with a detach call that
 * takes no arguments.
 */
package app.goods2;

import app.velnovo.TellaRenParams;
import app.velnovo.QuantityPickerActions;

import org.jetbrains.annotations.NotNull;

public interface GoodsQuantityAlertHandler {
   void attachGoodsQuantityAlert(@NotNull TellaRenParams params, @NotNull QuantityPickerActions actions);

   void detachGoodsQuantityAlert();
}
