package in.porter.customerapp.shared.loggedin.booking.customerappnudge;

import GQ.p_2;

import kotlinx.coroutines.CoroutineScope;

import vQ.d_2;

import pQ.H_2;
import pQ.t_2;

import wQ.e_2;

import nudge2.NudgeEventMapper;

import xQ.f_2;
import xQ.l_2;

/**
 * Records the vehicle-selection nudge as loaded, tagged with the current nudge type.
 */
@f_2(c = "in.porter.customerapp.shared.loggedin.booking.customerappnudge.CustomerAppNudgeInteractor$NudgeTypeHandler$recordPaymentDuesNudge$3", f = "CustomerAppNudgeInteractor.kt", l = {}, m = "invokeSuspend")
public final class PaymentDuesNudgeLoadedLambda extends l_2 implements p_2<CoroutineScope, d_2<? super H_2>, Object> {
    public final CustomerAppNudgeInteractor interactor;

    @Override
    public final d_2<H_2> create(Object value, d_2<?> continuation) {
        return (d_2<H_2>) (d_2) new PaymentDuesNudgeLoadedLambda(interactor, (d_2) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, d_2<? super H_2> continuation) {
        return ((PaymentDuesNudgeLoadedLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(H_2.a);
    }

    public PaymentDuesNudgeLoadedLambda(CustomerAppNudgeInteractor interactor, d_2<? super PaymentDuesNudgeLoadedLambda> completion) {
        super(2, (d_2) completion);
        this.interactor = interactor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        e_2.getCOROUTINE_SUSPENDED();
        t_2.throwOnFailure(result);
        // The type is mapped from the interactor's current state at run time. A state change
        // before this runs changes which event type is sent.
        this.interactor.analytics.trackVehicleSelectionNudgeLoaded(NudgeEventMapper.toEventType(this.interactor.getCurrState().getNudgeType()));
        return H_2.a;
    }
}
