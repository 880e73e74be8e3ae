/*
 * Works as a one-pass coroutine body that records a two-wheeler tap by calling logTwoWheelerTap on
 * the interactor's analytics. Through create or invoke the caller receives a new instance holding
 * the same interactor, and invokeSuspend logs the event and returns without suspending.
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
@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.home.ixdavo.IxdaVoInteractor$PorterServiceItemTapHandler$handleTwoWheelerTap$1", f = "IxdaVoInteractor.kt", l = {}, m = "invokeSuspend")
public final class HandleTwoWheelerTapAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The only field, and create passes it unchanged into each copy.
    public final IxdaVoInteractor interactor;

    public HandleTwoWheelerTapAction(IxdaVoInteractor interactor, Continuation<? super HandleTwoWheelerTapAction> $completion) {
        // Two is the arity, covering the scope and continuation parameters.
        super(2, (Continuation) $completion);
        this.interactor = interactor;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        // The scope arrives as value and is ignored because the body never uses it.
        return (Continuation<Unit>) (Continuation) new HandleTwoWheelerTapAction(this.interactor, (Continuation) $completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> $completion) {
        // invoke always works on a fresh instance and resumes it with Unit.
        return ((HandleTwoWheelerTapAction) (Object) create(scope, $completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the resume result is a failure it is thrown here, and no tap is logged.
        ResultKt.throwOnFailure(result);
        this.interactor.analytics.logTwoWheelerTap();
        // A Unit return shows the body completed in the same call that started it.
        return Unit.INSTANCE;
    }
}
