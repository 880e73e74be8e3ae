/*
 * Suspend block that sends the contact-support tap analytics event together with a source string
 * captured when the block was built. invoke clones the block through create, so each run gets its
 * own copy of interactor and source. invokeSuspend then completes in one pass without suspending
 * and returns Unit.
 */
package in.porter.customerapp.shared.loggedin.booking.customerappnudge;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.customerappnudge.CustomerAppNudgeInteractor$PrimaryActionTapHandler$recordContactSupportTap$1", f = "CustomerAppNudgeInteractor.kt", l = {}, m = "invokeSuspend")
public final class ContactSupportTapRecordLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CustomerAppNudgeInteractor interactor;
    // Source label passed unchanged to trackContactSupportTap; it is fixed per instance and copied
    // into every copy made by create.
    public final String source;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ContactSupportTapRecordLambda(interactor, source, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ContactSupportTapRecordLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public ContactSupportTapRecordLambda(CustomerAppNudgeInteractor interactor, String source, Continuation<? super ContactSupportTapRecordLambda> completion) {
        super(2, (Continuation) completion);
        this.interactor = interactor;
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows only when resumed with a failed result; a direct invoke passes Unit, so on that
        // path the tracking call always follows.
        ResultKt.throwOnFailure(result);
        this.interactor.analytics.trackContactSupportTap(this.source);
        return Unit.INSTANCE;
    }
}
