package in.porter.customerapp.shared.loggedin.booking.calnotor;

import GQ.p_2;

import kotlinx.coroutines.CoroutineScope;

import vQ.d_2;

import pQ.H_2;
import pQ.t_2;

import wQ.e_2;

import xQ.f_2;
import xQ.l_2;

/**
 * Coroutine body with one step that records the app-update error screen as loaded. The interactor
 * is its only state.
 */
@f_2(c = "in.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorInteractor$ScreenLoadEventsHandler$recordAppUpdateLoaded$2", f = "CalnoTorInteractor.kt", l = {}, m = "invokeSuspend")
public final class AppUpdateLoadedLambda extends l_2 implements p_2<CoroutineScope, d_2<? super H_2>, Object> {
    public final CalnoTorInteractor interactor;

    @Override
    public final d_2<H_2> create(Object value, d_2<?> continuation) {
        // The scope argument is ignored. Each start gets a fresh instance that shares the same
        // interactor, so separate runs never share progress.
        return (d_2<H_2>) (d_2) new AppUpdateLoadedLambda(interactor, (d_2) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, d_2<? super H_2> continuation) {
        return ((AppUpdateLoadedLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(H_2.a);
    }

    public AppUpdateLoadedLambda(CalnoTorInteractor interactor, d_2<? super AppUpdateLoadedLambda> completion) {
        super(2, (d_2) completion);
        this.interactor = interactor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        e_2.getCOROUTINE_SUSPENDED();
        // A failed resume result is rethrown here, so the analytics call is skipped.
        t_2.throwOnFailure(result);
        this.interactor.analytics.trackAppUpdateErrorLoadedV2();
        return H_2.a;
    }
}
