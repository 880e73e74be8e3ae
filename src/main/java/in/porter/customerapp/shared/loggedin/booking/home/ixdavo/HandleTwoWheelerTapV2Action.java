/*
 * Records the second two-wheeler tap event, logTwoWheelerTapV2, via the interactor's analytics
 * from a coroutine body with no suspension point. create or invoke returns a fresh instance that
 * keeps the same interactor, and invokeSuspend logs once and completes.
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
@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.home.ixdavo.IxdaVoInteractor$PorterServiceItemTapHandler$handleTwoWheelerTap$2", f = "IxdaVoInteractor.kt", l = {}, m = "invokeSuspend")
public final class HandleTwoWheelerTapV2Action extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Shared by every copy create makes, so all of them log to the same analytics object.
    public final IxdaVoInteractor interactor;

    public HandleTwoWheelerTapV2Action(IxdaVoInteractor interactor, Continuation<? super HandleTwoWheelerTapV2Action> $completion) {
        // The arity of 2 given here pairs with Function2's scope and continuation.
        super(2, (Continuation) $completion);
        this.interactor = interactor;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        // The scope passed as value is dropped, since nothing in the body reads it.
        return (Continuation<Unit>) (Continuation) new HandleTwoWheelerTapV2Action(this.interactor, (Continuation) $completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> $completion) {
        // Every invoke builds a new instance, so state never carries over from one run to the
        // next.
        return ((HandleTwoWheelerTapV2Action) (Object) create(scope, $completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A resume that holds a failure is rethrown here, which skips the logging line.
        ResultKt.throwOnFailure(result);
        this.interactor.analytics.logTwoWheelerTapV2();
        // Returning Unit rather than the suspended marker means the body finished immediately.
        return Unit.INSTANCE;
    }
}
