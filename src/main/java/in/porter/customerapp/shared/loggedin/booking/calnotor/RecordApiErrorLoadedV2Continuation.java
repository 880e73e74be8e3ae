/*
 * Coroutine body that reports the versioned API-error-loaded event. The event is tagged with the
 * failed API's type and with the source screen name taken from the interactor's params. create
 * hands both captured values to a fresh instance bound to the caller's completion continuation,
 * and invoke runs that instance with Unit as the resume value. invokeSuspend rethrows a failed
 * resume value, then makes one analytics call and returns Unit without suspending.
 */
package in.porter.customerapp.shared.loggedin.booking.calnotor;

import in.porter.customerapp.shared.loggedin.booking.apierror.entities.exceptions.APIFailureException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorInteractor$ScreenLoadEventsHandler$recordApiErrorLoaded$2$1", f = "CalnoTorInteractor.kt", l = {}, m = "invokeSuspend")
public final class RecordApiErrorLoadedV2Continuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CalnoTorInteractor interactor;
    // Only the API type of this failure is read, and only when the body runs, not when the lambda
    // is built.
    public final APIFailureException failure;

    public RecordApiErrorLoadedV2Continuation(CalnoTorInteractor calnoTorInteractor, APIFailureException failure, Continuation<? super RecordApiErrorLoadedV2Continuation> continuation) {
        super(2, (Continuation) continuation);
        this.interactor = calnoTorInteractor;
        this.failure = failure;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is dropped because the body never reads it. The interactor and
        // failure carry over unchanged, so a new run reports the same error.
        RecordApiErrorLoadedV2Continuation recordApiErrorLoadedV2Continuation = new RecordApiErrorLoadedV2Continuation(this.interactor, this.failure, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) recordApiErrorLoadedV2Continuation;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((RecordApiErrorLoadedV2Continuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        CalnoTorInteractor calnoTorInteractor = this.interactor;
        // The source screen is looked up through the interactor at run time, so it reflects the
        // params the interactor holds at that moment.
        calnoTorInteractor.getCalnoTorAnalytics().trackApiErrorLoadedV2(this.failure.getApiType(), calnoTorInteractor.getParams().getSourceScreen().getScreenName());
        return Unit.INSTANCE;
    }
}
