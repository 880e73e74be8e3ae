/*
 * Suspend block that pushes the nudge's vehicle attributes to the screen's child-state tracker, if
 * one is set. It reads the tracker from the interactor's parameters and, when the tracker is
 * present, passes it the attributes computed by the nudge-type handler's
 * getNudgeAttributesForVehicles. invoke clones the block, with both captured references, through
 * create and runs it once. The body does not suspend and returns Unit.
 */
package in.porter.customerapp.shared.loggedin.booking.customerappnudge;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.analytics9.ChildStateListener;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.customerappnudge.CustomerAppNudgeInteractor$NudgeTypeHandler$recordPaymentDuesNudge$2", f = "CustomerAppNudgeInteractor.kt", l = {}, m = "invokeSuspend")
public final class PaymentDuesNudgeStateLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CustomerAppNudgeInteractor interactor;
    // Handler that computes the attributes, while the interactor supplies the tracker, so both
    // references are needed.
    public final CustomerAppNudgeInteractor.NudgeTypeHandler nudgeHandler;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PaymentDuesNudgeStateLambda(interactor, nudgeHandler, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((PaymentDuesNudgeStateLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public PaymentDuesNudgeStateLambda(CustomerAppNudgeInteractor interactor, CustomerAppNudgeInteractor.NudgeTypeHandler nudgeHandler, Continuation<? super PaymentDuesNudgeStateLambda> completion) {
        super(2, (Continuation) completion);
        this.interactor = interactor;
        this.nudgeHandler = nudgeHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        // The tracker is optional: when it is null the update is skipped, and
        // getNudgeAttributesForVehicles is not called at all.
        ChildStateListener screenStateEventTracker = this.interactor.params.getScreenStateEventTracker();
        if (screenStateEventTracker != null) {
            // Attributes are computed on each run, so they reflect the handler's state at that
            // moment rather than when the block was built.
            screenStateEventTracker.updateChildState(this.nudgeHandler.getNudgeAttributesForVehicles());
        }
        return Unit.INSTANCE;
    }
}
