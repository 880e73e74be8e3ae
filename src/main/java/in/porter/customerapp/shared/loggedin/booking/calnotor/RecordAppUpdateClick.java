/*
 * Records an update-now click on the home-screen error analytics, as a coroutine body whose only
 * state is the interactor. Starting it through invoke makes a copy with create and runs
 * invokeSuspend on that copy with Unit. Nothing suspends, so the event is sent within that call.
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

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorInteractor$PrimaryActionTapHandler$recordAppUpdateClick$1", f = "CalnoTorInteractor.kt", l = {}, m = "invokeSuspend")
public final class RecordAppUpdateClick extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CalnoTorInteractor interactor;

    public RecordAppUpdateClick(CalnoTorInteractor interactor, Continuation<? super RecordAppUpdateClick> continuation) {
        super(2, (Continuation) continuation);
        this.interactor = interactor;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RecordAppUpdateClick(this.interactor, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The scope is passed into create but not kept, and the copy built there is what actually
        // runs.
        return ((RecordAppUpdateClick) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed result is rethrown here, which skips the analytics call.
        ResultKt.throwOnFailure(result);
        this.interactor.getHomeScreenErrorAnalytics().updateNowClicked();
        return Unit.INSTANCE;
    }
}
