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
 * Coroutine body with one step that records a tap on the nudge's dismiss control. It holds only
 * the interactor.
 */
@f_2(c = "in.porter.customerapp.shared.loggedin.booking.customerappnudge.CustomerAppNudgeInteractor$DismissTapHandler$trackDismissClicked$1", f = "CustomerAppNudgeInteractor.kt", l = {}, m = "invokeSuspend")
public final class DismissTapTrackLambda extends l_2 implements p_2<CoroutineScope, d_2<? super H_2>, Object> {
    public final CustomerAppNudgeInteractor interactor;

    @Override
    public final d_2<H_2> create(Object value, d_2<?> continuation) {
        // The scope argument is dropped. A new instance per start keeps runs independent.
        return (d_2<H_2>) (d_2) new DismissTapTrackLambda(interactor, (d_2) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, d_2<? super H_2> continuation) {
        return ((DismissTapTrackLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(H_2.a);
    }

    public DismissTapTrackLambda(CustomerAppNudgeInteractor interactor, d_2<? super DismissTapTrackLambda> completion) {
        super(2, (d_2) completion);
        this.interactor = interactor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        e_2.getCOROUTINE_SUSPENDED();
        // On a failed resume result this throws, and no dismiss tap is recorded.
        t_2.throwOnFailure(result);
        this.interactor.analytics.didTapDismissNudge();
        return H_2.a;
    }
}
