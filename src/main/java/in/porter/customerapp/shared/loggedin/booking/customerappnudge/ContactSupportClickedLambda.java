/*
 * Suspend block that sends the contact-support clicked analytics event for a nudge, tagged with an
 * event type mapped from the nudge type in the interactor's current state. invoke makes a fresh
 * copy through create and runs its body at once. The body has no suspension point, so it finishes
 * and returns Unit in the same call. The state is read when the block runs, not when it is built,
 * so a state change in between changes the event type sent.
 */
package in.porter.customerapp.shared.loggedin.booking.customerappnudge;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import nudge2.NudgeEventMapperKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.customerappnudge.CustomerAppNudgeInteractor$PrimaryActionTapHandler$recordContactSupportTap$2", f = "CustomerAppNudgeInteractor.kt", l = {}, m = "invokeSuspend")
public final class ContactSupportClickedLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CustomerAppNudgeInteractor interactor;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The value argument is ignored; only the captured interactor is carried into the new
        // copy.
        return (Continuation<Unit>) (Continuation) new ContactSupportClickedLambda(interactor, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ContactSupportClickedLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public ContactSupportClickedLambda(CustomerAppNudgeInteractor interactor, Continuation<? super ContactSupportClickedLambda> completion) {
        super(2, (Continuation) completion);
        this.interactor = interactor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        // The nudge type goes through NudgeEventMapperKt.toEventType before it reaches analytics,
        // so the event carries the mapped type rather than the raw nudge type.
        this.interactor.analytics.trackContactSupportClicked(NudgeEventMapperKt.toEventType(this.interactor.getCurrState().getNudgeType()));
        return Unit.INSTANCE;
    }
}
