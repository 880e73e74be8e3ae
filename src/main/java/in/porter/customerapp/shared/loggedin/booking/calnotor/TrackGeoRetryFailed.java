/*
 * Records a failed geo retry through trackGEORetryFailedV2 on the home-screen error analytics, as
 * a coroutine body carrying only the interactor. invoke creates a copy with create and runs its
 * invokeSuspend once with Unit, and nothing in the body suspends.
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

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorInteractor$PrimaryActionTapHandler$handleActionResultFailure$4", f = "CalnoTorInteractor.kt", l = {}, m = "invokeSuspend")
public final class TrackGeoRetryFailed extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CalnoTorInteractor interactor;

    public TrackGeoRetryFailed(CalnoTorInteractor interactor, Continuation<? super TrackGeoRetryFailed> continuation) {
        super(2, (Continuation) continuation);
        this.interactor = interactor;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The value argument is unused, and only the continuation changes in the copy.
        return (Continuation<Unit>) (Continuation) new TrackGeoRetryFailed(this.interactor, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The scope goes to create and is not used after that.
        return ((TrackGeoRetryFailed) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failed resume result, so the failure event is then not sent.
        ResultKt.throwOnFailure(result);
        this.interactor.getHomeScreenErrorAnalytics().trackGEORetryFailedV2();
        return Unit.INSTANCE;
    }
}
