/*
 * Sends a retry-clicked event to the booking analytics, tagged with the API type of a captured
 * failure and a retry flag, as a coroutine body. invoke makes a fresh copy through create and runs
 * invokeSuspend on it once. Nothing in the body suspends, so it finishes within that call.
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

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorInteractor$ApiErrorHandler$ApiErrorRetryTapHandler$logRetryClickedEvent$1$1", f = "CalnoTorInteractor.kt", l = {}, m = "invokeSuspend")
public final class LogRetryClickedEvent extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The failure is read only for its API type, and only when the body runs rather than at
    // construction.
    public final APIFailureException $failure;
    public final boolean $retry;
    public final CalnoTorInteractor interactor;

    public LogRetryClickedEvent(CalnoTorInteractor interactor, APIFailureException failure, boolean retry, Continuation<? super LogRetryClickedEvent> continuation) {
        super(2, (Continuation) continuation);
        this.interactor = interactor;
        this.$failure = failure;
        this.$retry = retry;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Both captured values are carried into the copy unchanged, and the value argument is not
        // used.
        return (Continuation<Unit>) (Continuation) new LogRetryClickedEvent(this.interactor, this.$failure, this.$retry, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((LogRetryClickedEvent) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure result is rethrown here, so the event is not sent in that case.
        ResultKt.throwOnFailure(result);
        this.interactor.getCalnoTorAnalytics().trackRetryClickedV2(this.$failure.getApiType(), this.$retry);
        return Unit.INSTANCE;
    }
}
