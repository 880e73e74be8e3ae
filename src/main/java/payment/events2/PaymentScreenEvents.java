package payment.events2;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import app.flow.Renderer2;

import kotlin.Unit;

/**
 * Also renders PrideFenVm through Renderer2. Taps are exposed as flows for collectors.
 */
public interface PaymentScreenEvents extends Renderer2<PrideFenVm> {
   @NotNull
   Flow<Unit> didTapPaymentButton();

   @NotNull
   Flow<Unit> didTapBack();
}
