/*
 * Renders payment options and exposes taps on payment rows and payment buttons as String flows.
 */
package app.payment.rows;

import app.flow.Renderer2;
import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface PaymentButtonsView extends Renderer2<PaymentOptionsVM> {

    @NotNull
    Flow<String> didTapPaymentRow();

    @NotNull
    Flow<String> didTapPaymentButton();
}
