/*
 * Reports an API error as resolved to the booking analytics, tagged with the API type of the
 * failure captured at construction, as a coroutine body. invoke builds a copy through create and
 * runs invokeSuspend on it once with Unit, and no step suspends.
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

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorInteractor$recordApiErrorDetached$2$1", f = "CalnoTorInteractor.kt", l = {}, m = "invokeSuspend")
public final class TrackApiErrorResolved extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Only its API type is used, and it is read when the body runs.
    public final APIFailureException $failure;
    public final CalnoTorInteractor interactor;

    public TrackApiErrorResolved(CalnoTorInteractor interactor, APIFailureException failure, Continuation<? super TrackApiErrorResolved> continuation) {
        super(2, (Continuation) continuation);
        this.interactor = interactor;
        this.$failure = failure;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The copy keeps the same interactor and failure, and the value argument is unused.
        return (Continuation<Unit>) (Continuation) new TrackApiErrorResolved(this.interactor, this.$failure, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((TrackApiErrorResolved) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure result is rethrown before the API type is read, so a failed start sends
        // nothing.
        ResultKt.throwOnFailure(result);
        this.interactor.getCalnoTorAnalytics().trackApiErrorResolved(this.$failure.getApiType());
        return Unit.INSTANCE;
    }
}
