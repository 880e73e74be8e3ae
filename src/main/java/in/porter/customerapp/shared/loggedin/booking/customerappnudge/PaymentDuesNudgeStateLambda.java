package in.porter.customerapp.shared.loggedin.booking.customerappnudge;

import GQ.p_2;

import kotlinx.coroutines.CoroutineScope;

import vQ.d_2;

import pQ.H_2;
import pQ.t_2;

import wQ.e_2;

import app.analytics9.ChildStateListener;

import xQ.f_2;
import xQ.l_2;

/**
 * Pushes the vehicle nudge attributes to the screen state tracker. It needs both the interactor,
 * for the tracker, and the handler, for the attributes.
 */
@f_2(c = "in.porter.customerapp.shared.loggedin.booking.customerappnudge.CustomerAppNudgeInteractor$NudgeTypeHandler$recordPaymentDuesNudge$2", f = "CustomerAppNudgeInteractor.kt", l = {}, m = "invokeSuspend")
public final class PaymentDuesNudgeStateLambda extends l_2 implements p_2<CoroutineScope, d_2<? super H_2>, Object> {
    public final CustomerAppNudgeInteractor interactor;
    public final CustomerAppNudgeInteractor.NudgeTypeHandler nudgeHandler;

    @Override
    public final d_2<H_2> create(Object value, d_2<?> continuation) {
        // Both captured references carry over, and the scope argument is ignored.
        return (d_2<H_2>) (d_2) new PaymentDuesNudgeStateLambda(interactor, nudgeHandler, (d_2) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, d_2<? super H_2> continuation) {
        return ((PaymentDuesNudgeStateLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(H_2.a);
    }

    public PaymentDuesNudgeStateLambda(CustomerAppNudgeInteractor interactor, CustomerAppNudgeInteractor.NudgeTypeHandler nudgeHandler, d_2<? super PaymentDuesNudgeStateLambda> completion) {
        super(2, (d_2) completion);
        this.interactor = interactor;
        this.nudgeHandler = nudgeHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        e_2.getCOROUTINE_SUSPENDED();
        t_2.throwOnFailure(result);
        ChildStateListener screenStateEventTracker = this.interactor.params.getScreenStateEventTracker();
        // The tracker is optional. Without one nothing is updated, and the body still completes
        // normally.
        if (screenStateEventTracker != null) {
            // The attributes are computed when this runs, so they reflect the handler's state at
            // that moment.
            screenStateEventTracker.updateChildState(this.nudgeHandler.getNudgeAttributesForVehicles());
        }
        return H_2.a;
    }
}
