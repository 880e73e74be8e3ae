/*
 * Coroutine body that reports a successful default registration through the VerifyOtpInteractor's
 * analytics. invoke routes each call through create, which yields a new instance bound to the
 * caller's continuation. That instance runs invokeSuspend with Unit, logs the event once and
 * completes with Unit, never suspending.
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

@DebugMetadata(c = "in.porter.customerapp.shared.loggedout.verifyotp.VerifyOtpInteractor$onValidateOtpSuccess$customer$3", f = "VerifyOtpInteractor.kt", l = {}, m = "invokeSuspend")
public final class SuccessfulDefaultRegistrationLogger extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final VerifyOtpInteractor interactor;

    public SuccessfulDefaultRegistrationLogger(VerifyOtpInteractor verifyOtpInteractor, Continuation<? super SuccessfulDefaultRegistrationLogger> continuation) {
        // Arity 2 reflects the two Function2 inputs, the scope and the continuation.
        super(2, (Continuation) continuation);
        this.interactor = verifyOtpInteractor;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The new instance keeps only the interactor reference; the first argument is ignored.
        return (Continuation<Unit>) (Continuation) new SuccessfulDefaultRegistrationLogger(this.interactor, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SuccessfulDefaultRegistrationLogger) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the incoming value holds a failure, it is rethrown here and the registration event is
        // not logged.
        ResultKt.throwOnFailure(obj);
        this.interactor.analytics.logSuccessfulDefaultRegistration();
        return Unit.INSTANCE;
    }
}
