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
 * Records that the payment-dues info nudge was loaded. It is one step, with no arguments beyond
 * the interactor.
 */
@f_2(c = "in.porter.customerapp.shared.loggedin.booking.customerappnudge.CustomerAppNudgeInteractor$NudgeTypeHandler$recordPaymentDuesNudge$1", f = "CustomerAppNudgeInteractor.kt", l = {}, m = "invokeSuspend")
public final class PaymentDuesNudgeRecordLambda extends l_2 implements p_2<CoroutineScope, d_2<? super H_2>, Object> {
    public final CustomerAppNudgeInteractor interactor;

    @Override
    public final d_2<H_2> create(Object value, d_2<?> continuation) {
        // A fresh instance per start, so repeated records do not share state.
        return (d_2<H_2>) (d_2) new PaymentDuesNudgeRecordLambda(interactor, (d_2) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, d_2<? super H_2> continuation) {
        return ((PaymentDuesNudgeRecordLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(H_2.a);
    }

    public PaymentDuesNudgeRecordLambda(CustomerAppNudgeInteractor interactor, d_2<? super PaymentDuesNudgeRecordLambda> completion) {
        super(2, (d_2) completion);
        this.interactor = interactor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        e_2.getCOROUTINE_SUSPENDED();
        t_2.throwOnFailure(result);
        // This is reached only when the resume result is not a failure.
        this.interactor.analytics.trackPayDuesInfoLoaded();
        return H_2.a;
    }
}
