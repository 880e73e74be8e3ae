/*
 * Holds the resumption state for one suspending RateOrderV2Interactor call. On resume,
 * invokeSuspend stores the delivered value in result, sets the sign bit of label, and hands itself
 * back to interactor.createOrderTransaction. It carries no state of its own apart from result and
 * label.
 */
package rateorder;

import in.porter.customerapp.shared.loggedin.rateorderv2.RateOrderV2Interactor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Records the owning class, source file and method name, which the coroutine runtime uses for
 * debug output and stack traces.
 */
@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.rateorderv2.RateOrderV2Interactor", f = "RateOrderV2Interactor.kt", l = {298, 299}, m = "createRazorpayOrder")
public final class CreateRazorpayOrderContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final RateOrderV2Interactor interactor;

    public CreateRazorpayOrderContinuation(RateOrderV2Interactor interactor, Continuation<? super CreateRazorpayOrderContinuation> continuation) {
        super((Continuation) continuation);
        this.interactor = interactor;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // With the high bit set, the callee can detect that it is resuming this continuation and
        // not starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.interactor.createOrderTransaction(this);
    }
}
