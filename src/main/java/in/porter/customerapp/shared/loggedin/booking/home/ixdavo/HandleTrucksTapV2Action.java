/*
 * Logs the second truck-tap event, logTruckTapV2, through the interactor's analytics as a
 * coroutine body that never suspends. A caller gets a fresh instance bound to the same interactor
 * from create or invoke, and invokeSuspend makes the one call and returns.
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
@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.home.ixdavo.IxdaVoInteractor$PorterServiceItemTapHandler$handleTrucksTap$2", f = "IxdaVoInteractor.kt", l = {}, m = "invokeSuspend")
public final class HandleTrucksTapV2Action extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The interactor reference is the only state, and create copies it into every new instance.
    public final IxdaVoInteractor interactor;

    public HandleTrucksTapV2Action(IxdaVoInteractor interactor, Continuation<? super HandleTrucksTapV2Action> $completion) {
        // The arity 2 matches the scope and continuation taken by Function2.
        super(2, (Continuation) $completion);
        this.interactor = interactor;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        // value is unused because the body does not rely on the scope.
        return (Continuation<Unit>) (Continuation) new HandleTrucksTapV2Action(this.interactor, (Continuation) $completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> $completion) {
        // Each run starts from a clean copy, so instances are not reused between invocations.
        return ((HandleTrucksTapV2Action) (Object) create(scope, $completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume result is rethrown here, which keeps the event from being logged.
        ResultKt.throwOnFailure(result);
        this.interactor.analytics.logTruckTapV2();
        // Returning Unit tells the coroutine machinery there is nothing left to resume.
        return Unit.INSTANCE;
    }
}
