/*
 * Callback contract for requesting a cash-on-delivery value-added service with an optional amount,
 * or removing an existing one.
 */
package app.cashondelivery;

import app.order.vas.ValueAddedService.CashOnDeliveryVas;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CodVasListener {
    void onCashOnDeliveryVASRequest(@Nullable Double codAmount);

    void onRemoveCashOnDeliveryVASRequest(@NotNull CashOnDeliveryVas cashOnDeliveryVas);
}
