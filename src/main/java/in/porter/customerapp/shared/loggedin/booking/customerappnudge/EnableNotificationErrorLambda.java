package in.porter.customerapp.shared.loggedin.booking.customerappnudge;

import GQ.q_2;

import kotlinx.coroutines.CoroutineScope;

import vQ.d_2;

import pQ.H_2;
import pQ.t_2;

import wQ.e_2;

import xQ.f_2;
import xQ.l_2;

/**
 * Error path of the notification-enable tap. Whatever the failure, the permission is marked as not
 * granted.
 */
@f_2(c = "in.porter.customerapp.shared.loggedin.booking.customerappnudge.CustomerAppNudgeInteractor$PrimaryActionTapHandler$handleEnableNotificationTap$3", f = "CustomerAppNudgeInteractor.kt", l = {}, m = "invokeSuspend")
public final class EnableNotificationErrorLambda extends l_2 implements q_2<CoroutineScope, Throwable, d_2<? super H_2>, Object> {
    public final CustomerAppNudgeInteractor.PrimaryActionTapHandler handler;
    public final CustomerAppNudgeInteractor interactor;

    @Override
    public final Object invokeSuspend(Object result) {
        e_2.getCOROUTINE_SUSPENDED();
        t_2.throwOnFailure(result);
        // The cast requires home-screen nudge info. Any other kind throws ClassCastException here.
        this.handler.updatePermissionGranted(false, ((NudgeParams.NudgeInfo.HomeScreenNudgeInfo) this.interactor.params.getNudgeInfo()).getMutableNotificationPermissionStream());
        return H_2.a;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Throwable th2, d_2<? super H_2> continuation) {
        // There is no separate create step. Each call builds a new instance, and the Throwable is
        // never passed along.
        return new EnableNotificationErrorLambda(this.handler, this.interactor, (d_2) continuation).invokeSuspend(H_2.a);
    }

    public EnableNotificationErrorLambda(CustomerAppNudgeInteractor.PrimaryActionTapHandler handler, CustomerAppNudgeInteractor interactor, d_2<? super EnableNotificationErrorLambda> continuation) {
        super(3, (d_2) continuation);
        this.handler = handler;
        this.interactor = interactor;
    }
}
