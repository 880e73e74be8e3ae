/*
 * Carries the suspended state of a RateOrderV2Interactor payment step between suspensions. When
 * Kotlin's coroutine runtime resumes it, invokeSuspend stores the delivered value and calls
 * interactor.collectPaymentIfNeeded again with this same object, so that method continues with the
 * state saved here.
 */
package rateorder;

import in.porter.customerapp.shared.loggedin.rateorderv2.RateOrderV2Interactor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.rateorderv2.RateOrderV2Interactor", f = "RateOrderV2Interactor.kt", l = {238, 242, 246, 247, 250, 259}, m = "attemptMuneemjiPayment")
public final class AttemptMuneemjiPaymentContinuation extends ContinuationImpl {
    // The interactor method sets and reads this exception across a suspension; nothing in this
    // class touches it.
    public Exception exception;
    public Object result;
    public int label;

    public final RateOrderV2Interactor interactor;

    public AttemptMuneemjiPaymentContinuation(RateOrderV2Interactor interactor, Continuation<? super AttemptMuneemjiPaymentContinuation> continuation) {
        super((Continuation) continuation);
        this.interactor = interactor;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit lets the re-entered method tell a resumption of this continuation
        // apart from a fresh call, while the lower bits still hold the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.interactor.collectPaymentIfNeeded(this);
    }
}
