/*
 * Suspend block that records one analytics event, the app-update error view loaded, through the
 * interactor's CalnoTor analytics. A caller runs invoke with a coroutine scope, and invoke builds
 * a fresh copy through create and runs invokeSuspend on it. The body has no suspension point, so
 * the event is sent on the calling thread and Unit is returned in one pass.
 */
package in.porter.customerapp.shared.loggedin.booking.calnotor;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorInteractor$ScreenLoadEventsHandler$recordAppUpdateLoaded$2", f = "CalnoTorInteractor.kt", l = {}, m = "invokeSuspend")
public final class AppUpdateLoadedLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Interactor whose analytics object receives the event; it is captured at construction and
    // create reuses it for every fresh copy.
    public final CalnoTorInteractor interactor;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AppUpdateLoadedLambda(interactor, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((AppUpdateLoadedLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public AppUpdateLoadedLambda(CalnoTorInteractor interactor, Continuation<? super AppUpdateLoadedLambda> completion) {
        // Arity 2 matches the scope and continuation parameters of Function2.
        super(2, (Continuation) completion);
        this.interactor = interactor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows only if the block is resumed with a failed result; the Unit passed by invoke is
        // not a failure, so execution continues.
        ResultKt.throwOnFailure(result);
        this.interactor.getCalnoTorAnalytics().trackAppUpdateErrorLoadedV2();
        return Unit.INSTANCE;
    }
}
