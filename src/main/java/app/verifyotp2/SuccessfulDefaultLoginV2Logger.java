/*
 * Coroutine body that sends a single logSuccessfulDefaultLoginV2 call to the VerifyOtpInteractor's
 * analytics. Calling invoke first asks create for a new instance tied to the given continuation.
 * It then starts that instance with Unit, and the body returns Unit in one pass with no
 * suspension.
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

@DebugMetadata(c = "in.porter.customerapp.shared.loggedout.verifyotp.VerifyOtpInteractor$onValidateOtpSuccess$customer$2", f = "VerifyOtpInteractor.kt", l = {}, m = "invokeSuspend")
public final class SuccessfulDefaultLoginV2Logger extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final VerifyOtpInteractor interactor;

    public SuccessfulDefaultLoginV2Logger(VerifyOtpInteractor verifyOtpInteractor, Continuation<? super SuccessfulDefaultLoginV2Logger> continuation) {
        // Arity 2 lines up with Function2: a CoroutineScope and a continuation.
        super(2, (Continuation) continuation);
        this.interactor = verifyOtpInteractor;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The copy shares the same interactor; the scope value passed in is dropped.
        return (Continuation<Unit>) (Continuation) new SuccessfulDefaultLoginV2Logger(this.interactor, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SuccessfulDefaultLoginV2Logger) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure value arriving here is thrown again before any logging happens, so nothing is
        // recorded for it.
        ResultKt.throwOnFailure(obj);
        this.interactor.analytics.logSuccessfulDefaultLoginV2();
        return Unit.INSTANCE;
    }
}
