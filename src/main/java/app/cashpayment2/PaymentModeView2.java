package app.cashpayment2;

import app.flow.Renderer2;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import pQ.H_2;

/**
 * Cash payment confirmation renderer; taps, mode choice and dismiss arrive as flows.
 */
public interface PaymentModeView2 extends Renderer2<MimeTroVM> {
    @NotNull
    Flow<H_2> didTapConfirm();
    @NotNull
    Flow<H_2> didTapCrossIcon();
    @NotNull
    Flow<Integer> onPaymentModeSelection();
    @NotNull
    Flow<H_2> didDismiss();
}
