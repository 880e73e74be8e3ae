/*
 * Coroutine body that logs the app-update screen load through the interactor's CalnoTor analytics
 * and finishes with Unit. invoke asks create for a new instance tied to the supplied completion
 * continuation and starts it with Unit. invokeSuspend checks that resume value and then makes a
 * single tracking call with no suspension.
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

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorInteractor$ScreenLoadEventsHandler$recordAppUpdateLoaded$1", f = "CalnoTorInteractor.kt", l = {}, m = "invokeSuspend")
public final class RecordAppUpdateLoadedContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CalnoTorInteractor interactor;

    public RecordAppUpdateLoadedContinuation(CalnoTorInteractor calnoTorInteractor, Continuation<? super RecordAppUpdateLoadedContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.interactor = calnoTorInteractor;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance per call keeps each run's completion continuation separate while sharing
        // the one captured interactor.
        RecordAppUpdateLoadedContinuation recordAppUpdateLoadedContinuation = new RecordAppUpdateLoadedContinuation(this.interactor, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) recordAppUpdateLoadedContinuation;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((RecordAppUpdateLoadedContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the resume value is a failed Result, its exception is thrown here, before any event
        // is tracked.
        ResultKt.throwOnFailure(obj);
        this.interactor.getCalnoTorAnalytics().trackAppUpdateScreenLoaded();
        return Unit.INSTANCE;
    }
}
