/*
 * Marks the home-screen error as resolved on the home-screen error analytics, passing the error
 * info from the interactor's params, as a coroutine body. invoke creates a copy through create and
 * runs invokeSuspend with Unit, and nothing in the body suspends.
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

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorInteractor$recordErrorDetached$2", f = "CalnoTorInteractor.kt", l = {}, m = "invokeSuspend")
public final class RecordErrorDetached extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CalnoTorInteractor interactor;

    public RecordErrorDetached(CalnoTorInteractor interactor, Continuation<? super RecordErrorDetached> continuation) {
        super(2, (Continuation) continuation);
        this.interactor = interactor;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The value argument is dropped, and the copy differs only in its continuation.
        return (Continuation<Unit>) (Continuation) new RecordErrorDetached(this.interactor, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((RecordErrorDetached) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure result is rethrown here, before the params are read.
        ResultKt.throwOnFailure(result);
        CalnoTorInteractor interactor = this.interactor;
        // The error info is read when the body runs, not when the object is built, so the value
        // sent is whatever the params hold at run time.
        interactor.getHomeScreenErrorAnalytics().trackErrorResolvedV2(interactor.getParams().getErrorInfo());
        return Unit.INSTANCE;
    }
}
