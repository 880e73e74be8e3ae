/*
 * Suspend block that reports a pay-dues click to analytics, with the amount fixed when the block
 * was built. The amount is a double carried into each fresh copy made by create, so re-running the
 * block sends the same figure each time, for example 250.0. invokeSuspend has no suspension point
 * and returns Unit after the single tracking call.
 */
package in.porter.customerapp.shared.loggedin.booking.customerappnudge;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.customerappnudge.CustomerAppNudgeInteractor$PrimaryActionTapHandler$trackPayDuesTap$2", f = "CustomerAppNudgeInteractor.kt", l = {}, m = "invokeSuspend")
public final class PayDuesClickedTrackLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CustomerAppNudgeInteractor interactor;
    // Dues amount, sent as is: no rounding or range check happens here, so zero or negative values
    // reach analytics unchanged.
    public final double amount;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PayDuesClickedTrackLambda(interactor, amount, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((PayDuesClickedTrackLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public PayDuesClickedTrackLambda(CustomerAppNudgeInteractor interactor, double amount, Continuation<? super PayDuesClickedTrackLambda> completion) {
        super(2, (Continuation) completion);
        this.interactor = interactor;
        this.amount = amount;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        // trackPayDuesClicked receives the captured amount, not any value read from the
        // interactor's state.
        this.interactor.analytics.trackPayDuesClicked(this.amount);
        return Unit.INSTANCE;
    }
}
