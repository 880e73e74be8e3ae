/*
 * Callbacks an amount-review screen uses to report dismissal, confirmation of cash-on-delivery,
 * and an edit request.
 */
package app.amount;

import app.ui.res.Money;

import app.order.vas.ValueAddedService;

import org.jetbrains.annotations.NotNull;

public interface AmountEditListener {
    void onDismiss();

    void onConfirmClick(@NotNull ValueAddedService.CashOnDeliveryVas orderCodStatus);

    void onEditAmountClick(@NotNull Money amount);
}
