/*
 * Coroutine body that sends the API-error-loaded event to the interactor's CalnoTor analytics and
 * completes with Unit. invoke builds a fresh instance through create, bound to the given
 * completion continuation, and runs invokeSuspend on it with Unit as the resume value. That body
 * rethrows a failed resume value, then makes one tracking call and returns without suspending.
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

/**
 * The annotation names the Kotlin source file and the enclosing handler function for coroutine
 * debugging. Its empty l array fits a body that has no suspension points.
 */
@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorInteractor$ScreenLoadEventsHandler$recordApiErrorLoaded$1", f = "CalnoTorInteractor.kt", l = {}, m = "invokeSuspend")
public final class RecordApiErrorLoadedContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Every instance that create makes holds this same reference, so all of them report through
    // one interactor.
    public final CalnoTorInteractor interactor;

    // The 2 passed up is the lambda's arity, matching invoke's two parameters: the scope and the
    // continuation.
    public RecordApiErrorLoadedContinuation(CalnoTorInteractor calnoTorInteractor, Continuation<? super RecordApiErrorLoadedContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.interactor = calnoTorInteractor;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        RecordApiErrorLoadedContinuation recordApiErrorLoadedContinuation = new RecordApiErrorLoadedContinuation(this.interactor, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) recordApiErrorLoadedContinuation;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((RecordApiErrorLoadedContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        this.interactor.getCalnoTorAnalytics().trackApiErrorLoaded();
        return Unit.INSTANCE;
    }
}
