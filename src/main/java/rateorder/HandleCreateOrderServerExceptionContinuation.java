/*
 * Keeps the state of a server-error handling step in RateOrderV2Interactor so it can continue
 * after a suspension. invokeSuspend saves the delivered result, sets the resume bit on label, and
 * calls interactor.handlePaymentState(null, this). The AmountEvent under handling lives in
 * serverException between steps.
 */
package rateorder;

import in.porter.customerapp.shared.loggedin.rateorderv2.RateOrderV2Interactor;
import order.payment.state.AmountEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.rateorderv2.RateOrderV2Interactor", f = "RateOrderV2Interactor.kt", l = {337, 338, 342, 345, 346, 350}, m = "handleCreateOrderServerException")
public final class HandleCreateOrderServerExceptionContinuation extends ContinuationImpl {
    // Event kept across suspensions; the resumed call receives null as its first argument, so it
    // can rely only on this field.
    public AmountEvent serverException;
    public Object result;
    public int label;

    public final RateOrderV2Interactor interactor;

    public HandleCreateOrderServerExceptionContinuation(RateOrderV2Interactor interactor, Continuation<? super HandleCreateOrderServerExceptionContinuation> continuation) {
        super((Continuation) continuation);
        this.interactor = interactor;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit flags a resumption, while the lower bits still hold the step the call had
        // reached.
        this.label |= Integer.MIN_VALUE;
        return this.interactor.handlePaymentState(null, this);
    }
}
