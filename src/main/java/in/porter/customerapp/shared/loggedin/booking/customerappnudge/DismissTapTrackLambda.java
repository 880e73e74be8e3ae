/*
 * Suspend block that reports a tap on the nudge's dismiss control through the interactor's
 * analytics, with no arguments and no condition. invoke builds a fresh copy through create and
 * runs invokeSuspend at once. The body has no suspension point, so the event goes out within the
 * same call and Unit is returned.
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

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.customerappnudge.CustomerAppNudgeInteractor$DismissTapHandler$trackDismissClicked$1", f = "CustomerAppNudgeInteractor.kt", l = {}, m = "invokeSuspend")
public final class DismissTapTrackLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Interactor whose analytics receives didTapDismissNudge; create hands the same reference to
    // every copy.
    public final CustomerAppNudgeInteractor interactor;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DismissTapTrackLambda(interactor, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((DismissTapTrackLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public DismissTapTrackLambda(CustomerAppNudgeInteractor interactor, Continuation<? super DismissTapTrackLambda> completion) {
        super(2, (Continuation) completion);
        this.interactor = interactor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed result passed on resumption is rethrown here, before any event is sent.
        ResultKt.throwOnFailure(result);
        this.interactor.analytics.didTapDismissNudge();
        return Unit.INSTANCE;
    }
}
