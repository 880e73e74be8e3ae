/*
 * Runs as a one-shot coroutine body that logs a compact-tap analytics event through the interactor
 * it holds, then completes without ever suspending. Callers get a runnable copy through create or
 * invoke, and invokeSuspend does the single piece of work.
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
@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.home.ixdavo.IxdaVoInteractor$PorterServiceItemTapHandler$handleCompactTap$1", f = "IxdaVoInteractor.kt", l = {}, m = "invokeSuspend")
public final class HandleCompactTapAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The only state, carried into every copy that create builds.
    public final IxdaVoInteractor interactor;

    public HandleCompactTapAction(IxdaVoInteractor interactor, Continuation<? super HandleCompactTapAction> $completion) {
        // The arity of 2 matches Function2's two parameters, the scope and the continuation.
        super(2, (Continuation) $completion);
        this.interactor = interactor;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        // The scope passed as value is dropped because the body never reads it.
        return (Continuation<Unit>) (Continuation) new HandleCompactTapAction(this.interactor, (Continuation) $completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> $completion) {
        // Each call runs on a new instance, so repeated invokes never share progress.
        return ((HandleCompactTapAction) (Object) create(scope, $completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume result is rethrown here, so no event is logged in that case.
        ResultKt.throwOnFailure(result);
        this.interactor.analytics.logCompactTap();
        // Returning Unit instead of the suspended marker tells the caller the body finished in
        // this single call.
        return Unit.INSTANCE;
    }
}
