/*
 * Coroutine body that logs the V2 successful-default-registration event on the
 * VerifyOtpInteractor's analytics. invoke never runs this instance directly. create makes a fresh
 * one for the given continuation, and that one's invokeSuspend is started with Unit. It records
 * the event and returns Unit straight away.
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

@DebugMetadata(c = "in.porter.customerapp.shared.loggedout.verifyotp.VerifyOtpInteractor$onValidateOtpSuccess$customer$4", f = "VerifyOtpInteractor.kt", l = {}, m = "invokeSuspend")
public final class SuccessfulDefaultRegistrationV2Logger extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final VerifyOtpInteractor interactor;

    public SuccessfulDefaultRegistrationV2Logger(VerifyOtpInteractor verifyOtpInteractor, Continuation<? super SuccessfulDefaultRegistrationV2Logger> continuation) {
        // Arity 2 matches the Function2 shape of scope plus continuation.
        super(2, (Continuation) continuation);
        this.interactor = verifyOtpInteractor;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each copy reuses the captured interactor; the scope object is not kept.
        return (Continuation<Unit>) (Continuation) new SuccessfulDefaultRegistrationV2Logger(this.interactor, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SuccessfulDefaultRegistrationV2Logger) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure result is rethrown before the analytics call, so the V2 registration event is
        // logged only on a normal start.
        ResultKt.throwOnFailure(obj);
        this.interactor.analytics.logSuccessfulDefaultRegistrationV2();
        return Unit.INSTANCE;
    }
}
