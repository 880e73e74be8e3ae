/*
 * Coroutine body that records the change-location tap with the V2 event on the interactor's
 * CalnoTor analytics, then returns Unit. Each invoke builds a fresh instance through create, bound
 * to the given completion continuation, and runs it with Unit. invokeSuspend rethrows a failed
 * resume value and otherwise makes one tracking call without suspending.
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

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorInteractor$PrimaryActionTapHandler$recordChangeLocationClicked$2", f = "CalnoTorInteractor.kt", l = {}, m = "invokeSuspend")
public final class RecordChangeLocationClickedContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CalnoTorInteractor interactor;

    // The continuation passed here is kept by the base class as the completion for this run. The
    // interactor is the only captured state.
    public RecordChangeLocationClickedContinuation(CalnoTorInteractor calnoTorInteractor, Continuation<? super RecordChangeLocationClickedContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.interactor = calnoTorInteractor;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        RecordChangeLocationClickedContinuation recordChangeLocationClickedContinuation = new RecordChangeLocationClickedContinuation(this.interactor, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) recordChangeLocationClickedContinuation;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Unit is passed as the resume value because the body starts at its first step and has no
        // earlier suspension to resume from. Whatever invokeSuspend returns, Unit here, goes
        // straight back to the caller.
        return ((RecordChangeLocationClickedContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        this.interactor.getCalnoTorAnalytics().trackChangeLocationClickedV2();
        return Unit.INSTANCE;
    }
}
