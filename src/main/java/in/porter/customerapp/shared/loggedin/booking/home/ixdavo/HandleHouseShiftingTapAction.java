/*
 * Runs as a coroutine body with no suspension point that reports a house-shifting tap by calling
 * trackPnmClicked on the interactor's analytics. Either create or invoke yields a fresh instance
 * bound to the same interactor, and invokeSuspend performs the call once and returns.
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
@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.home.ixdavo.IxdaVoInteractor$PorterServiceItemTapHandler$handleHouseShiftingTap$1", f = "IxdaVoInteractor.kt", l = {}, m = "invokeSuspend")
public final class HandleHouseShiftingTapAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Passed unchanged into each new instance, so all copies report to the same analytics object.
    public final IxdaVoInteractor interactor;

    public HandleHouseShiftingTapAction(IxdaVoInteractor interactor, Continuation<? super HandleHouseShiftingTapAction> $completion) {
        // The arity 2 given to the base class corresponds to the scope and continuation
        // parameters.
        super(2, (Continuation) $completion);
        this.interactor = interactor;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        // The incoming value is ignored, since the body needs nothing from the scope.
        return (Continuation<Unit>) (Continuation) new HandleHouseShiftingTapAction(this.interactor, (Continuation) $completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> $completion) {
        // create runs before invokeSuspend so each invocation starts from a clean instance.
        return ((HandleHouseShiftingTapAction) (Object) create(scope, $completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the coroutine was resumed with a failure, this throws it and the tracking call below
        // is skipped.
        ResultKt.throwOnFailure(result);
        this.interactor.analytics.trackPnmClicked();
        // Unit here means the work is done and nothing is left to resume.
        return Unit.INSTANCE;
    }
}
