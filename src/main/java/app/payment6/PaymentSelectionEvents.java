/*
 * Renders PaymentMethodVM and exposes Unit event streams for back taps, each of the two
 * payment-method selections, and pay taps.
 */
package app.payment6;

import app.flow.Renderer2;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

public interface PaymentSelectionEvents extends Renderer2<PaymentMethodVM> {
    @NotNull
    Flow<Unit> didTapBack();

    @NotNull
    Flow<Unit> didSelectCard();

    @NotNull
    Flow<Unit> didSelectPaytm();

    @NotNull
    Flow<Unit> didTapPay();
}
