/*
 * Saves the progress of an amount-revised handling step in RateOrderV2Interactor across
 * suspensions. On resume, invokeSuspend keeps the delivered value, flags the label as resuming and
 * calls interactor.handleEndedOrder, passing null as the first argument and this continuation. The
 * ended order survives in a field between steps.
 */
package rateorder;

import in.porter.customerapp.shared.loggedin.rateorderv2.RateOrderV2Interactor;
import in.porter.customerapp.shared.loggedin.torvedor.data.models.TripOrderResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.rateorderv2.RateOrderV2Interactor", f = "RateOrderV2Interactor.kt", l = {355, 356, 357, 360, 362, 363, 365}, m = "handleAmountRevisedException")
public final class HandleAmountRevisedExceptionContinuation extends ContinuationImpl {
    // Ended order kept across suspensions, since the resumed call gets null for its first
    // argument.
    public TripOrderResponse.EndedOrder endedOrder;
    public Object result;
    public int label;

    public final RateOrderV2Interactor interactor;

    public HandleAmountRevisedExceptionContinuation(RateOrderV2Interactor interactor, Continuation<? super HandleAmountRevisedExceptionContinuation> continuation) {
        super((Continuation) continuation);
        this.interactor = interactor;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Because null is passed for the first parameter, the resumed call depends on the fields
        // of this object.
        return this.interactor.handleEndedOrder(null, this);
    }
}
