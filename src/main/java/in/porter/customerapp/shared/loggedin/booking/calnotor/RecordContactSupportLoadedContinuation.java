/*
 * Coroutine body that sends the V2 pay contact-support loaded event to the interactor's
 * blacklist-error analytics with two captured strings, a source and a reason. invoke makes a fresh
 * instance through create, carrying both strings and bound to the given completion continuation,
 * then runs it with Unit. invokeSuspend rethrows a failed resume value; otherwise it makes one
 * analytics call and returns Unit without suspending.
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

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorInteractor$PrimaryActionTapHandler$recordContactSupportClick$2", f = "CalnoTorInteractor.kt", l = {}, m = "invokeSuspend")
public final class RecordContactSupportLoadedContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CalnoTorInteractor interactor;
    // Passed as the first argument of the analytics call.
    public final String source;
    // Passed as the second argument. Both fields are plain strings, so swapping source and reason
    // in the constructor, in create or in the call would still type-check.
    public final String reason;

    public RecordContactSupportLoadedContinuation(CalnoTorInteractor calnoTorInteractor, String source, String reason, Continuation<? super RecordContactSupportLoadedContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.interactor = calnoTorInteractor;
        this.source = source;
        this.reason = reason;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        RecordContactSupportLoadedContinuation recordContactSupportLoadedContinuation = new RecordContactSupportLoadedContinuation(this.interactor, this.source, this.reason, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) recordContactSupportLoadedContinuation;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((RecordContactSupportLoadedContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // This runs inside invokeSuspend, which invoke calls directly, so any exception it throws
        // propagates straight out of invoke to the caller.
        this.interactor.getBlacklistErrorAnalytics().recordPayContactSupportLoadedV2(this.source, this.reason);
        return Unit.INSTANCE;
    }
}
