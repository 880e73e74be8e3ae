/*
 * Coroutine body that records one successful-default-login event through the VerifyOtpInteractor's
 * analytics. invoke builds a fresh copy via create, bound to the supplied continuation. It then
 * runs invokeSuspend with Unit, which logs once and finishes with Unit without suspending.
 */
package app.verifyotp2;

import in.porter.customerapp.shared.loggedout.verifyotp.VerifyOtpInteractor;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedout.verifyotp.VerifyOtpInteractor$onValidateOtpSuccess$customer$1", f = "VerifyOtpInteractor.kt", l = {}, m = "invokeSuspend")
public final class SuccessfulDefaultLoginLogger extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final VerifyOtpInteractor interactor;

    public SuccessfulDefaultLoginLogger(VerifyOtpInteractor verifyOtpInteractor, Continuation<? super SuccessfulDefaultLoginLogger> continuation) {
        // The 2 is the arity of the Function2 contract: scope and continuation.
        super(2, (Continuation) continuation);
        this.interactor = verifyOtpInteractor;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Only the interactor is carried into the copy; the scope argument is not stored.
        return (Continuation<Unit>) (Continuation) new SuccessfulDefaultLoginLogger(this.interactor, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SuccessfulDefaultLoginLogger) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure result passed in is rethrown here, so the analytics call is skipped in that
        // case.
        ResultKt.throwOnFailure(obj);
        this.interactor.analytics.logSuccessfulDefaultLogin();
        return Unit.INSTANCE;
    }
}
