/*
 * Coroutine body that tracks a pay tap on the interactor's blacklist-error analytics and returns
 * Unit. invoke has create build a fresh instance bound to the caller's completion continuation,
 * then runs invokeSuspend on it with Unit. The body rethrows a failed resume value before its one
 * tracking call and does not suspend.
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

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorInteractor$PrimaryActionTapHandler$recordPayClick$1", f = "CalnoTorInteractor.kt", l = {}, m = "invokeSuspend")
public final class RecordPayClickContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CalnoTorInteractor interactor;

    public RecordPayClickContinuation(CalnoTorInteractor calnoTorInteractor, Continuation<? super RecordPayClickContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.interactor = calnoTorInteractor;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Only the interactor carries over; the scope argument is dropped because the body never
        // uses it.
        RecordPayClickContinuation recordPayClickContinuation = new RecordPayClickContinuation(this.interactor, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) recordPayClickContinuation;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((RecordPayClickContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // Takes no arguments, so this event carries no amount; the amount-bearing pay event is
        // recorded by the second lambda of the same handler.
        this.interactor.getBlacklistErrorAnalytics().trackPayClick();
        return Unit.INSTANCE;
    }
}
