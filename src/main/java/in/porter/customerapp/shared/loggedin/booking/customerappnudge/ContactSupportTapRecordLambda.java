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
 * Records a contact-support tap together with the source string given at creation.
 */
@f_2(c = "in.porter.customerapp.shared.loggedin.booking.customerappnudge.CustomerAppNudgeInteractor$PrimaryActionTapHandler$recordContactSupportTap$1", f = "CustomerAppNudgeInteractor.kt", l = {}, m = "invokeSuspend")
public final class ContactSupportTapRecordLambda extends l_2 implements p_2<CoroutineScope, d_2<? super H_2>, Object> {
    public final CustomerAppNudgeInteractor interactor;
    // This is passed to analytics unchanged. No null or empty check is made here.
    public final String source;

    @Override
    public final d_2<H_2> create(Object value, d_2<?> continuation) {
        // Both the interactor and the source carry over. The scope argument is ignored.
        return (d_2<H_2>) (d_2) new ContactSupportTapRecordLambda(interactor, source, (d_2) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, d_2<? super H_2> continuation) {
        return ((ContactSupportTapRecordLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(H_2.a);
    }

    public ContactSupportTapRecordLambda(CustomerAppNudgeInteractor interactor, String source, d_2<? super ContactSupportTapRecordLambda> completion) {
        super(2, (d_2) completion);
        this.interactor = interactor;
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        e_2.getCOROUTINE_SUSPENDED();
        t_2.throwOnFailure(result);
        // This is skipped when the resume result is a failure.
        this.interactor.analytics.trackContactSupportTap(this.source);
        return H_2.a;
    }
}
