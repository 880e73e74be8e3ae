/*
 * A renderer of PaymentConfirmVM that also exposes three Unit event flows, one each for a tap on
 * the cash button, on a second payment button and on dismiss.
 */
package app.paymentconfirm2;

import app.flow.Renderer2;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface PaymentOptionsView2 extends Renderer2<PaymentConfirmVM> {

    @NotNull
    Flow<Unit> didTapCashButton();

    @NotNull
    Flow<Unit> didTapPaytmButton();

    @NotNull
    Flow<Unit> didTapDismiss();
}
