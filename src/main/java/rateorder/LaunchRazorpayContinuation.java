/*
 * Resumption state for a Razorpay launch step of RateOrderV2Interactor. invokeSuspend saves the
 * delivered value, sets the resume bit on label, and calls interactor.launchRazorpayPayment with
 * null as the first argument and this continuation. Only result and label persist between steps.
 */
package rateorder;

import in.porter.customerapp.shared.loggedin.rateorderv2.RateOrderV2Interactor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.rateorderv2.RateOrderV2Interactor", f = "RateOrderV2Interactor.kt", l = {371, 372, 381, 382}, m = "launchRazorpay")
public final class LaunchRazorpayContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final RateOrderV2Interactor interactor;

    public LaunchRazorpayContinuation(RateOrderV2Interactor interactor, Continuation<? super LaunchRazorpayContinuation> continuation) {
        super((Continuation) continuation);
        this.interactor = interactor;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // null stands in for the first argument on resume, so the call relies on this
        // continuation's state.
        return this.interactor.launchRazorpayPayment(null, this);
    }
}
