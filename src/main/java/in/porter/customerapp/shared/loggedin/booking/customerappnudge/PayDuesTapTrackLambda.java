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
 * Records a pay-dues tap with the amount captured when the body was created.
 */
@f_2(c = "in.porter.customerapp.shared.loggedin.booking.customerappnudge.CustomerAppNudgeInteractor$PrimaryActionTapHandler$trackPayDuesTap$1", f = "CustomerAppNudgeInteractor.kt", l = {}, m = "invokeSuspend")
public final class PayDuesTapTrackLambda extends l_2 implements p_2<CoroutineScope, d_2<? super H_2>, Object> {
    public final CustomerAppNudgeInteractor interactor;
    // The amount is fixed at construction, so later changes elsewhere do not alter the tracked
    // value.
    public final double amount;

    @Override
    public final d_2<H_2> create(Object value, d_2<?> continuation) {
        // The amount is copied into the new instance unchanged. The scope argument is ignored.
        return (d_2<H_2>) (d_2) new PayDuesTapTrackLambda(interactor, amount, (d_2) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, d_2<? super H_2> continuation) {
        return ((PayDuesTapTrackLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(H_2.a);
    }

    public PayDuesTapTrackLambda(CustomerAppNudgeInteractor interactor, double amount, d_2<? super PayDuesTapTrackLambda> completion) {
        super(2, (d_2) completion);
        this.interactor = interactor;
        this.amount = amount;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        e_2.getCOROUTINE_SUSPENDED();
        t_2.throwOnFailure(result);
        // This is skipped when the resume result is a failure.
        this.interactor.analytics.trackPayDuesTap(this.amount);
        return H_2.a;
    }
}
