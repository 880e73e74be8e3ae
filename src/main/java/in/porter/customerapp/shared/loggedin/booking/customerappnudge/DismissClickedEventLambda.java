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
 * Records a dismiss click, but only for home-screen nudges.
 */
@f_2(c = "in.porter.customerapp.shared.loggedin.booking.customerappnudge.CustomerAppNudgeInteractor$DismissTapHandler$trackDismissClicked$2", f = "CustomerAppNudgeInteractor.kt", l = {}, m = "invokeSuspend")
public final class DismissClickedEventLambda extends l_2 implements p_2<CoroutineScope, d_2<? super H_2>, Object> {
    public final CustomerAppNudgeInteractor interactor;

    @Override
    public final d_2<H_2> create(Object value, d_2<?> continuation) {
        return (d_2<H_2>) (d_2) new DismissClickedEventLambda(interactor, (d_2) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, d_2<? super H_2> continuation) {
        return ((DismissClickedEventLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(H_2.a);
    }

    public DismissClickedEventLambda(CustomerAppNudgeInteractor interactor, d_2<? super DismissClickedEventLambda> completion) {
        super(2, (d_2) completion);
        this.interactor = interactor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        e_2.getCOROUTINE_SUSPENDED();
        t_2.throwOnFailure(result);
        // Other nudge info kinds finish without tracking anything.
        if (this.interactor.params.getNudgeInfo() instanceof NudgeParams.NudgeInfo.HomeScreenNudgeInfo) {
            // The nudge type is read from the interactor's state when this body runs, not when it
            // was created. A state change in between changes the reported event type.
            this.interactor.analytics.trackDismissClicked(NudgeEventMapper.toEventType(this.interactor.getCurrState().getNudgeType()));
        }
        return H_2.a;
    }
}
