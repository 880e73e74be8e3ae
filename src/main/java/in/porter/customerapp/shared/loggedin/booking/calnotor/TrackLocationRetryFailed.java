/*
 * Records a failed location retry on the home-screen error analytics, tagged with the error type
 * of a detailed location failure captured at construction, as a coroutine body. invoke copies it
 * through create and runs invokeSuspend once with Unit, and the body does not suspend.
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
import app.failure.LocationOutcome;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorInteractor$PrimaryActionTapHandler$handleActionResultFailure$2", f = "CalnoTorInteractor.kt", l = {}, m = "invokeSuspend")
public final class TrackLocationRetryFailed extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Only its error type is sent, and it is read when the body runs.
    public final LocationOutcome.Error.Detailed $actionFailure;
    public final CalnoTorInteractor interactor;

    // The continuation parameter is a raw type, so it is passed to the superclass and to create's
    // copies without a cast.
    public TrackLocationRetryFailed(CalnoTorInteractor interactor, LocationOutcome.Error.Detailed locationFailure, Continuation continuation) {
        super(2, continuation);
        this.interactor = interactor;
        this.$actionFailure = locationFailure;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TrackLocationRetryFailed(this.interactor, this.$actionFailure, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((TrackLocationRetryFailed) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed result is rethrown here, before the error type is read.
        ResultKt.throwOnFailure(result);
        this.interactor.getHomeScreenErrorAnalytics().trackLocationRetryFailedV2(this.$actionFailure.getErrorType());
        return Unit.INSTANCE;
    }
}
