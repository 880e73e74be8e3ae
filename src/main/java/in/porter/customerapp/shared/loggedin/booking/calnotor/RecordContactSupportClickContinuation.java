/*
 * Coroutine body that tracks a contact-support tap on the interactor's blacklist-error analytics.
 * It passes along the source string captured when the lambda was built. create puts the interactor
 * and source into a fresh instance bound to the caller's completion continuation, and invoke runs
 * that instance with Unit. invokeSuspend rethrows a failed resume value, then makes its one
 * tracking call and returns Unit.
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

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorInteractor$PrimaryActionTapHandler$recordContactSupportClick$1", f = "CalnoTorInteractor.kt", l = {}, m = "invokeSuspend")
public final class RecordContactSupportClickContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CalnoTorInteractor interactor;
    // Handed to the analytics call exactly as captured; no check or change is made to it here.
    public final String source;

    public RecordContactSupportClickContinuation(CalnoTorInteractor calnoTorInteractor, String source, Continuation<? super RecordContactSupportClickContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.interactor = calnoTorInteractor;
        this.source = source;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        RecordContactSupportClickContinuation recordContactSupportClickContinuation = new RecordContactSupportClickContinuation(this.interactor, this.source, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) recordContactSupportClickContinuation;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((RecordContactSupportClickContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // This call goes to the blacklist-error analytics object, not the CalnoTor one, even
        // though both are reached through the same interactor.
        this.interactor.getBlacklistErrorAnalytics().trackContactSupportClick(this.source);
        return Unit.INSTANCE;
    }
}
