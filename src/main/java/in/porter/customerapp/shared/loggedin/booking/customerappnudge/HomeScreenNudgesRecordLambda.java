/*
 * Suspend block that hands control to the nudge-type handler's handleNudgeLoadedEvents, which
 * decides which loaded events to record. It captures only that handler and not the interactor, so
 * all the state it touches comes through the handler. invoke clones the block through create and
 * runs its body once. Nothing suspends, so the call finishes and returns Unit.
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

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.customerappnudge.CustomerAppNudgeInteractor$NudgeTypeHandler$recordHomeScreenNudges$1", f = "CustomerAppNudgeInteractor.kt", l = {}, m = "invokeSuspend")
public final class HomeScreenNudgesRecordLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Handler whose handleNudgeLoadedEvents is called; it is shared unchanged by every copy made
    // by create.
    public final CustomerAppNudgeInteractor.NudgeTypeHandler nudgeHandler;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new HomeScreenNudgesRecordLambda(nudgeHandler, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((HomeScreenNudgesRecordLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public HomeScreenNudgesRecordLambda(CustomerAppNudgeInteractor.NudgeTypeHandler nudgeHandler, Continuation<? super HomeScreenNudgesRecordLambda> completion) {
        super(2, (Continuation) completion);
        this.nudgeHandler = nudgeHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        // The handler runs on whatever thread calls invoke, since nothing here switches dispatcher
        // or suspends.
        this.nudgeHandler.handleNudgeLoadedEvents();
        return Unit.INSTANCE;
    }
}
