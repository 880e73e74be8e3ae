/*
 * A coroutine body that reports one API failure to the splash interactor's analytics, pairing the
 * failure's source data with its message. invoke makes a fresh instance through create that
 * carries the same interactor, source and failure, then runs it. The body does not suspend and
 * returns Unit once recordAPIError returns.
 */
package in.porter.customerapp.shared.root.splash;

import kotlin.jvm.functions.Function2;

import in.porter.customerapp.shared.loggedin.booking.apierror.entities.exceptions.APIFailureException;

import app.error4.APIExceptionData;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "in.porter.customerapp.shared.root.splash.SplashInteractor$InitHandler$recordError$1$1", f = "SplashInteractor.kt", l = {}, m = "invokeSuspend")
public final class RecordApiErrorLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Only its message is read, through getMsg, when the event is sent.
    public final APIFailureException $failure;
    public final APIExceptionData $source;
    public final SplashInteractor this$0;

    public RecordApiErrorLambda(SplashInteractor splashInteractor, APIExceptionData aPIExceptionData, APIFailureException aPIFailureException, Continuation<? super RecordApiErrorLambda> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = splashInteractor;
        this.$source = aPIExceptionData;
        this.$failure = aPIFailureException;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is unused; the copy shares the same source and failure objects as
        // this one.
        RecordApiErrorLambda recordApiErrorLambda = new RecordApiErrorLambda(this.this$0, this.$source, this.$failure, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) recordApiErrorLambda;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((RecordApiErrorLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume value is rethrown here, so no error is recorded in that case.
        ResultKt.throwOnFailure(obj);
        this.this$0.analytics.recordAPIError(this.$source, this.$failure.getMsg());
        return Unit.INSTANCE;
    }
}
