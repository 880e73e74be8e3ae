/*
 * Records a location-fetch retry on the home-screen error analytics, as a coroutine body that
 * keeps only the interactor it was built with. Calling invoke creates a fresh copy through create
 * and runs invokeSuspend on it once. The body has no suspension point, so it completes within that
 * call and yields Unit.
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

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorInteractor$PrimaryActionTapHandler$handleActionResultFailure$1", f = "CalnoTorInteractor.kt", l = {}, m = "invokeSuspend")
public final class HandleActionResultFailure extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CalnoTorInteractor interactor;

    public HandleActionResultFailure(CalnoTorInteractor interactor, Continuation<? super HandleActionResultFailure> continuation) {
        super(2, (Continuation) continuation);
        this.interactor = interactor;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The value argument is ignored. The copy shares the interactor but is tied to the new
        // continuation, so one instance is not reused across starts.
        return (Continuation<Unit>) (Continuation) new HandleActionResultFailure(this.interactor, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((HandleActionResultFailure) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed result passed in is rethrown here, before the event is sent.
        ResultKt.throwOnFailure(result);
        this.interactor.getHomeScreenErrorAnalytics().trackLocationFetchErrorRetry();
        return Unit.INSTANCE;
    }
}
