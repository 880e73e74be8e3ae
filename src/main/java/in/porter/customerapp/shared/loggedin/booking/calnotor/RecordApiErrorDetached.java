/*
 * Reports that the API error view was detached through the booking analytics, as a coroutine body
 * holding only the interactor. invoke builds a new copy with create and runs invokeSuspend on it
 * with Unit. The body has no suspension point and returns Unit.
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

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorInteractor$recordApiErrorDetached$1", f = "CalnoTorInteractor.kt", l = {}, m = "invokeSuspend")
public final class RecordApiErrorDetached extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CalnoTorInteractor interactor;

    public RecordApiErrorDetached(CalnoTorInteractor interactor, Continuation<? super RecordApiErrorDetached> continuation) {
        super(2, (Continuation) continuation);
        this.interactor = interactor;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The value argument is ignored and only the continuation changes, so each start runs on
        // its own instance.
        return (Continuation<Unit>) (Continuation) new RecordApiErrorDetached(this.interactor, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((RecordApiErrorDetached) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failed resume result before the analytics call is made.
        ResultKt.throwOnFailure(result);
        this.interactor.getCalnoTorAnalytics().trackApiErrorDetached();
        return Unit.INSTANCE;
    }
}
