package app.payment6;

import app.flow.Renderer2;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import pQ.H_2;

/**
 * Payment method screen: it renders PaymentMethodVM and exposes one flow for each user action.
 */
public interface PaymentSelectionEvents extends Renderer2<PaymentMethodVM> {
    @NotNull
    Flow<H_2> didTapBack();

    @NotNull
    Flow<H_2> didSelectCard();

    @NotNull
    Flow<H_2> didSelectPaytm();

    @NotNull
    Flow<H_2> didTapPay();
}
