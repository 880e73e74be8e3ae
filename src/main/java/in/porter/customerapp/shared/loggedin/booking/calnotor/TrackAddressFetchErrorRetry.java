/*
 * Records an address-fetch retry on the home-screen error analytics, as a coroutine body holding
 * only the interactor. invoke calls create to build a copy tied to the given continuation and runs
 * its invokeSuspend once with Unit. The body has no suspension point and returns Unit.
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

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorInteractor$PrimaryActionTapHandler$handleActionResultFailure$3", f = "CalnoTorInteractor.kt", l = {}, m = "invokeSuspend")
public final class TrackAddressFetchErrorRetry extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CalnoTorInteractor interactor;

    public TrackAddressFetchErrorRetry(CalnoTorInteractor interactor, Continuation<? super TrackAddressFetchErrorRetry> continuation) {
        super(2, (Continuation) continuation);
        this.interactor = interactor;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The value argument is ignored, so the copy carries the interactor alone.
        return (Continuation<Unit>) (Continuation) new TrackAddressFetchErrorRetry(this.interactor, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The scope is handed to create and then dropped.
        return ((TrackAddressFetchErrorRetry) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed result is rethrown here, and the retry is then not tracked.
        ResultKt.throwOnFailure(result);
        this.interactor.getHomeScreenErrorAnalytics().trackAddressFetchErrorRetry();
        return Unit.INSTANCE;
    }
}
