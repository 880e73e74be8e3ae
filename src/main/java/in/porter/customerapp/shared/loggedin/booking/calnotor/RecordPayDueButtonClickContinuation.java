/*
 * Coroutine body that records a pay-due button tap, with the captured amount, on the interactor's
 * blacklist-error analytics, then returns Unit. create copies the interactor reference and the
 * amount into a fresh instance bound to the caller's completion continuation, and invoke runs it
 * with Unit. invokeSuspend rethrows a failed resume value and otherwise makes one analytics call
 * without suspending.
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

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorInteractor$PrimaryActionTapHandler$recordPayClick$2", f = "CalnoTorInteractor.kt", l = {}, m = "invokeSuspend")
public final class RecordPayDueButtonClickContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CalnoTorInteractor interactor;
    // A primitive double, so each instance holds its own copy, fixed when the lambda is built.
    public final double amount;

    public RecordPayDueButtonClickContinuation(CalnoTorInteractor calnoTorInteractor, double amount, Continuation<? super RecordPayDueButtonClickContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.interactor = calnoTorInteractor;
        // The amount is stored without any check on range, sign or NaN.
        this.amount = amount;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        RecordPayDueButtonClickContinuation recordPayDueButtonClickContinuation = new RecordPayDueButtonClickContinuation(this.interactor, this.amount, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) recordPayDueButtonClickContinuation;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((RecordPayDueButtonClickContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // Example: an amount of 250.0 captured at construction is carried unchanged into every
        // instance create makes and is passed here as that same double.
        this.interactor.getBlacklistErrorAnalytics().recordPayDueButtonClick(this.amount);
        return Unit.INSTANCE;
    }
}
