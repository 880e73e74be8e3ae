package payment.events2;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import app.flow.Renderer2;

import pQ.H_2;

/**
 * Also renders CreditsVm through Renderer2. Taps are exposed as flows for collectors.
 */
public interface PaymentScreenEvents extends Renderer2<CreditsVm> {
   @NotNull
   Flow<H_2> didTapPaymentButton();

   @NotNull
   Flow<H_2> didTapBack();
}
