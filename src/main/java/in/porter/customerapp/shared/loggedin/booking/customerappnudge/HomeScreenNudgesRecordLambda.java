package in.porter.customerapp.shared.loggedin.booking.customerappnudge;

import GQ.p_2;

import kotlinx.coroutines.CoroutineScope;

import vQ.d_2;

import pQ.H_2;
import pQ.t_2;

import wQ.e_2;

import xQ.f_2;
import xQ.l_2;

/**
 * This body holds the nudge type handler rather than the interactor. All of its work is handed to
 * handleNudgeLoadedEvents.
 */
@f_2(c = "in.porter.customerapp.shared.loggedin.booking.customerappnudge.CustomerAppNudgeInteractor$NudgeTypeHandler$recordHomeScreenNudges$1", f = "CustomerAppNudgeInteractor.kt", l = {}, m = "invokeSuspend")
public final class HomeScreenNudgesRecordLambda extends l_2 implements p_2<CoroutineScope, d_2<? super H_2>, Object> {
    public final CustomerAppNudgeInteractor.NudgeTypeHandler nudgeHandler;

    @Override
    public final d_2<H_2> create(Object value, d_2<?> continuation) {
        // Only the handler carries over into the new instance. The scope argument is unused.
        return (d_2<H_2>) (d_2) new HomeScreenNudgesRecordLambda(nudgeHandler, (d_2) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, d_2<? super H_2> continuation) {
        return ((HomeScreenNudgesRecordLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(H_2.a);
    }

    public HomeScreenNudgesRecordLambda(CustomerAppNudgeInteractor.NudgeTypeHandler nudgeHandler, d_2<? super HomeScreenNudgesRecordLambda> completion) {
        super(2, (d_2) completion);
        this.nudgeHandler = nudgeHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        e_2.getCOROUTINE_SUSPENDED();
        t_2.throwOnFailure(result);
        // This is skipped when the resume result is a failure, because the call above throws
        // first.
        this.nudgeHandler.handleNudgeLoadedEvents();
        return H_2.a;
    }
}
