/*
 * Sends a contact-support click with a subject and a message to the blacklist error analytics, as
 * a coroutine body. invoke builds a copy through create and runs invokeSuspend on it once with
 * Unit. The body does not suspend, so the event is recorded within that call.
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

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorInteractor$PrimaryActionTapHandler$recordCallButtonClick$2", f = "CalnoTorInteractor.kt", l = {}, m = "invokeSuspend")
public final class RecordContactSupportButtonClick extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CalnoTorInteractor interactor;
    public final String message;
    public final String subject;

    // The parameters come in subject-then-message order, the same order in which they are later
    // passed to the analytics call. Swapping them here would swap the recorded fields.
    public RecordContactSupportButtonClick(CalnoTorInteractor interactor, String subject, String message, Continuation<? super RecordContactSupportButtonClick> continuation) {
        super(2, (Continuation) continuation);
        this.interactor = interactor;
        this.subject = subject;
        this.message = message;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Subject and message are carried into the copy in constructor order, and the value
        // argument is unused.
        return (Continuation<Unit>) (Continuation) new RecordContactSupportButtonClick(this.interactor, this.subject, this.message, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((RecordContactSupportButtonClick) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failed resume result, so nothing is recorded in that case.
        ResultKt.throwOnFailure(result);
        this.interactor.getBlacklistErrorAnalytics().recordContactSupportButtonClickV2(this.subject, this.message);
        return Unit.INSTANCE;
    }
}
