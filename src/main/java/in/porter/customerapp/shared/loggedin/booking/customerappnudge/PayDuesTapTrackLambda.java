/*
 * Suspend block that reports a tap on the pay-dues action through trackPayDuesTap, passing an
 * amount captured at construction. invoke creates a fresh copy through create, carrying over the
 * interactor and amount, and runs it at once. With no suspension point, the event is sent and Unit
 * is returned within the same call.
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

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.customerappnudge.CustomerAppNudgeInteractor$PrimaryActionTapHandler$trackPayDuesTap$1", f = "CustomerAppNudgeInteractor.kt", l = {}, m = "invokeSuspend")
public final class PayDuesTapTrackLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CustomerAppNudgeInteractor interactor;
    // Amount captured once; as a primitive double it is copied by value into each new instance.
    public final double amount;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PayDuesTapTrackLambda(interactor, amount, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((PayDuesTapTrackLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public PayDuesTapTrackLambda(CustomerAppNudgeInteractor interactor, double amount, Continuation<? super PayDuesTapTrackLambda> completion) {
        super(2, (Continuation) completion);
        this.interactor = interactor;
        this.amount = amount;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failed result before the event is sent; on a direct invoke the argument is
        // Unit, so this does nothing.
        ResultKt.throwOnFailure(result);
        this.interactor.analytics.trackPayDuesTap(this.amount);
        return Unit.INSTANCE;
    }
}
