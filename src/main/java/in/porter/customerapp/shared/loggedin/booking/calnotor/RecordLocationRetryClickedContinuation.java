/*
 * Coroutine body that reports a location retry tap to the interactor's home-screen error
 * analytics, passing along the whole captured location failure, then returns Unit. create builds a
 * fresh instance carrying the failure and interactor, bound to the caller's completion
 * continuation, and invoke runs it with Unit. invokeSuspend rethrows a failed resume value and
 * otherwise makes one tracking call without suspending.
 */
package in.porter.customerapp.shared.loggedin.booking.calnotor;

import app.failure.Failure;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorInteractor$PrimaryActionTapHandler$recordLocationPrimaryAction$2", f = "CalnoTorInteractor.kt", l = {}, m = "invokeSuspend")
public final class RecordLocationRetryClickedContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Failure.LocationFailure action;
    public final CalnoTorInteractor interactor;

    // This constructor takes an untyped Continuation, so neither super nor create needs a cast,
    // and any continuation is accepted.
    public RecordLocationRetryClickedContinuation(Failure.LocationFailure locationFailure, CalnoTorInteractor calnoTorInteractor, Continuation continuation) {
        super(2, continuation);
        this.action = locationFailure;
        this.interactor = calnoTorInteractor;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        RecordLocationRetryClickedContinuation recordLocationRetryClickedContinuation = new RecordLocationRetryClickedContinuation(this.action, this.interactor, continuation);
        return (Continuation<Unit>) (Continuation) recordLocationRetryClickedContinuation;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((RecordLocationRetryClickedContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // No subtype check happens here, unlike the primary-action lambda from the same handler:
        // every failure is forwarded as it is, whatever its kind.
        this.interactor.getHomeScreenErrorAnalytics().trackLocationRetryClickedV2(this.action);
        return Unit.INSTANCE;
    }
}
