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
 * A second pay-dues event, tracked as a click, with the same captured amount. It is separate from
 * the tap event, and each fires only through its own lambda.
 */
@f_2(c = "in.porter.customerapp.shared.loggedin.booking.customerappnudge.CustomerAppNudgeInteractor$PrimaryActionTapHandler$trackPayDuesTap$2", f = "CustomerAppNudgeInteractor.kt", l = {}, m = "invokeSuspend")
public final class PayDuesClickedTrackLambda extends l_2 implements p_2<CoroutineScope, d_2<? super H_2>, Object> {
    public final CustomerAppNudgeInteractor interactor;
    public final double amount;

    @Override
    public final d_2<H_2> create(Object value, d_2<?> continuation) {
        // The same amount carries over into the new instance.
        return (d_2<H_2>) (d_2) new PayDuesClickedTrackLambda(interactor, amount, (d_2) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, d_2<? super H_2> continuation) {
        return ((PayDuesClickedTrackLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(H_2.a);
    }

    public PayDuesClickedTrackLambda(CustomerAppNudgeInteractor interactor, double amount, d_2<? super PayDuesClickedTrackLambda> completion) {
        super(2, (d_2) completion);
        this.interactor = interactor;
        this.amount = amount;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        e_2.getCOROUTINE_SUSPENDED();
        t_2.throwOnFailure(result);
        // Not reached when the resume result is a failure.
        this.interactor.analytics.trackPayDuesClicked(this.amount);
        return H_2.a;
    }
}
