/*
 * Suspend block that records a nudge-loaded event through trackVehicleSelectionNudgeLoaded, with
 * an event type mapped from the nudge type in the interactor's current state. The state is read at
 * run time, so the type reflects whatever the state holds when invoke is called. invoke clones the
 * block through create and runs invokeSuspend, which completes without suspending and returns
 * Unit.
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

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.customerappnudge.CustomerAppNudgeInteractor$NudgeTypeHandler$recordPaymentDuesNudge$3", f = "CustomerAppNudgeInteractor.kt", l = {}, m = "invokeSuspend")
public final class PaymentDuesNudgeLoadedLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Interactor that supplies both the analytics sink and the current state whose nudge type is
    // mapped.
    public final CustomerAppNudgeInteractor interactor;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PaymentDuesNudgeLoadedLambda(interactor, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((PaymentDuesNudgeLoadedLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public PaymentDuesNudgeLoadedLambda(CustomerAppNudgeInteractor interactor, Continuation<? super PaymentDuesNudgeLoadedLambda> completion) {
        super(2, (Continuation) completion);
        this.interactor = interactor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        // NudgeEventMapperKt.toEventType converts the nudge type into the analytics event type.
        // getNudgeType is called directly on the result of getCurrState, so a null state would
        // throw here.
        this.interactor.analytics.trackVehicleSelectionNudgeLoaded(NudgeEventMapperKt.toEventType(this.interactor.getCurrState().getNudgeType()));
        return Unit.INSTANCE;
    }
}
