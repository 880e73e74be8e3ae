/*
 * Serves as a coroutine body that logs a truck tap through logTruckTap on the interactor's
 * analytics and completes in one pass without suspending. create and invoke produce a new instance
 * holding the same interactor, after which invokeSuspend logs the event.
 */
package in.porter.customerapp.shared.loggedin.booking.home.ixdavo;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/* compiled from: IxdaVoInteractor.kt */
@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.home.ixdavo.IxdaVoInteractor$PorterServiceItemTapHandler$handleTrucksTap$1", f = "IxdaVoInteractor.kt", l = {}, m = "invokeSuspend")
public final class HandleTrucksTapAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Kept across copies so each run logs through the same interactor.
    public final IxdaVoInteractor interactor;

    public HandleTrucksTapAction(IxdaVoInteractor interactor, Continuation<? super HandleTrucksTapAction> $completion) {
        // Arity 2 reflects the scope and continuation parameters of Function2.
        super(2, (Continuation) $completion);
        this.interactor = interactor;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        // The scope in value is discarded since nothing in the body needs it.
        return (Continuation<Unit>) (Continuation) new HandleTrucksTapAction(this.interactor, (Continuation) $completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> $completion) {
        // A new instance is built for each invoke, then run with Unit as its resume value.
        return ((HandleTrucksTapAction) (Object) create(scope, $completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A resume that carries a failure is thrown here, before any logging.
        ResultKt.throwOnFailure(result);
        this.interactor.analytics.logTruckTap();
        // Unit as the return value marks the body as finished rather than suspended.
        return Unit.INSTANCE;
    }
}
