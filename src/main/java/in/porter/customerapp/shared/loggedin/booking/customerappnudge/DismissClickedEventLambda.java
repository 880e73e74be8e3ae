/*
 * Suspend block that sends the dismiss-clicked analytics event, but only when the nudge parameters
 * describe a home-screen nudge. In that case the event type is mapped from the nudge type held in
 * the interactor's current state. Any other kind of nudge info makes the block do nothing. invoke
 * runs a fresh copy built by create, and the body returns Unit without suspending.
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

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.customerappnudge.CustomerAppNudgeInteractor$DismissTapHandler$trackDismissClicked$2", f = "CustomerAppNudgeInteractor.kt", l = {}, m = "invokeSuspend")
public final class DismissClickedEventLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CustomerAppNudgeInteractor interactor;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DismissClickedEventLambda(interactor, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((DismissClickedEventLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public DismissClickedEventLambda(CustomerAppNudgeInteractor interactor, Continuation<? super DismissClickedEventLambda> completion) {
        super(2, (Continuation) completion);
        this.interactor = interactor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        // The instanceof check is the only gate, and a null nudge info also fails it, so in that
        // case nothing is tracked.
        if (this.interactor.params.getNudgeInfo() instanceof CustomerAppNudgeParams.NudgeInfo.HomeScreenNudgeInfo) {
            // With home-screen nudge info, the current nudge type is passed through toEventType,
            // and that result is what trackDismissClicked receives.
            this.interactor.analytics.trackDismissClicked(NudgeEventMapperKt.toEventType(this.interactor.getCurrState().getNudgeType()));
        }
        return Unit.INSTANCE;
    }
}
