/*
 * Suspend block that records that payment-dues information has loaded, through
 * trackPayDuesInfoLoaded with no arguments. It holds only the interactor. invoke builds a fresh
 * copy through create and runs the body once, and because nothing in it suspends, the event is
 * sent and Unit returned before invoke returns.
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

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.customerappnudge.CustomerAppNudgeInteractor$NudgeTypeHandler$recordPaymentDuesNudge$1", f = "CustomerAppNudgeInteractor.kt", l = {}, m = "invokeSuspend")
public final class PaymentDuesNudgeRecordLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Interactor whose analytics object receives the event; the same reference passes to each
    // copy.
    public final CustomerAppNudgeInteractor interactor;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PaymentDuesNudgeRecordLambda(interactor, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((PaymentDuesNudgeRecordLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public PaymentDuesNudgeRecordLambda(CustomerAppNudgeInteractor interactor, Continuation<? super PaymentDuesNudgeRecordLambda> completion) {
        super(2, (Continuation) completion);
        this.interactor = interactor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed result on resumption is rethrown here, so the event is skipped. With the Unit
        // passed by invoke, execution continues.
        ResultKt.throwOnFailure(result);
        this.interactor.analytics.trackPayDuesInfoLoaded();
        return Unit.INSTANCE;
    }
}
