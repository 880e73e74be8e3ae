/*
 * Contract for a screen that loads a Mirirex payment payload and reports page-load starts and
 * payment completion as Flows.
 */
package app.payments.mirirex;

import in.porter.kmputils.payments.vendors.mirirex.entities.MirirexPaymentPayload;

import app.flow.Renderer2;

import paparaentities.PaymentCompletionEvent;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface MirirexPaymentContract extends Renderer2<MirirexStabilityMarker> {

    void load(@NotNull MirirexPaymentPayload payload);

    @NotNull Flow<Boolean> onPageLoadStarted();

    @NotNull Flow<PaymentCompletionEvent> onCompletion();
}
