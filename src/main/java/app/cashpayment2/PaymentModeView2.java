/*
 * Renders MimeTroVM and exposes user input as flows: confirm and cross-icon taps, dismissal, and
 * the chosen payment mode as an integer.
 */
package app.cashpayment2;

import app.flow.Renderer2;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

public interface PaymentModeView2 extends Renderer2<MimeTroVM> {
    @NotNull
    Flow<Unit> didTapConfirm();
    @NotNull
    Flow<Unit> didTapCrossIcon();
    @NotNull
    Flow<Integer> onPaymentModeSelection();
    @NotNull
    Flow<Unit> didDismiss();
}
