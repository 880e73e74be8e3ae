/*
 * Coroutine body that sends a failed API call's error data and exception message to the
 * VerifyOtpInteractor's analytics. It captures the interactor, the error info and the exception.
 * invoke makes a copy through create for the given continuation and runs invokeSuspend once, which
 * logs and returns Unit without suspending.
 */
package app.verifyotp2;

import in.porter.customerapp.shared.loggedin.booking.apierror.entities.exceptions.APIFailureException;
import in.porter.customerapp.shared.loggedout.verifyotp.VerifyOtpInteractor;

import app.error4.APIExceptionData;
import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedout.verifyotp.VerifyOtpInteractor$recordError$1", f = "VerifyOtpInteractor.kt", l = {}, m = "invokeSuspend")
public final class RecordApiErrorTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final APIExceptionData $errorInfo;
    public final APIFailureException $exception;
    public final VerifyOtpInteractor interactor;

    public RecordApiErrorTask(VerifyOtpInteractor verifyOtpInteractor, APIExceptionData aPIExceptionData, APIFailureException aPIFailureException, Continuation continuation) {
        // Arity 2 matches the Function2 signature: a CoroutineScope plus the continuation.
        super(2, continuation);
        this.interactor = verifyOtpInteractor;
        this.$errorInfo = aPIExceptionData;
        this.$exception = aPIFailureException;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RecordApiErrorTask(this.interactor, this.$errorInfo, this.$exception, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // A fresh instance per call binds the body to the continuation given; Unit is passed as
        // the starting result.
        return ((RecordApiErrorTask) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the value handed in is a failure result, so logging runs only after a
        // successful start.
        ResultKt.throwOnFailure(obj);
        this.interactor.analytics.recordAPIError(this.$errorInfo, this.$exception.getMsg());
        return Unit.INSTANCE;
    }
}
