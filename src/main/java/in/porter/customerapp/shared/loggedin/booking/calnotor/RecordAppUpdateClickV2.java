/*
 * Records an app-update click through the recordAppUpdateClickV2 event of the home-screen error
 * analytics, as a coroutine body holding just the interactor. It has the same shape as
 * RecordAppUpdateClick but sends a different event. invoke copies it through create and runs
 * invokeSuspend once with Unit, and the body completes without suspending.
 */
package in.porter.customerapp.shared.loggedin.booking.calnotor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorInteractor$PrimaryActionTapHandler$recordAppUpdateClick$2", f = "CalnoTorInteractor.kt", l = {}, m = "invokeSuspend")
public final class RecordAppUpdateClickV2 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CalnoTorInteractor interactor;

    public RecordAppUpdateClickV2(CalnoTorInteractor interactor, Continuation<? super RecordAppUpdateClickV2> continuation) {
        super(2, (Continuation) continuation);
        this.interactor = interactor;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Only the continuation differs in the copy, and the value argument is discarded.
        return (Continuation<Unit>) (Continuation) new RecordAppUpdateClickV2(this.interactor, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((RecordAppUpdateClickV2) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure result is rethrown before the event is recorded.
        ResultKt.throwOnFailure(result);
        this.interactor.getHomeScreenErrorAnalytics().recordAppUpdateClickV2();
        return Unit.INSTANCE;
    }
}
