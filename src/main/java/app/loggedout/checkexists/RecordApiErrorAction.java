/*
 * Suspend lambda for a CheckExistsInteractor that reports one API error to analytics. It captures
 * the error data and the APIFailureException. invokeSuspend passes recordAPIError the data plus
 * the exception's message, and returns Unit without suspending. invoke makes a fresh copy through
 * create and runs it immediately.
 */
package app.loggedout.checkexists;

import in.porter.customerapp.shared.loggedin.booking.apierror.entities.exceptions.APIFailureException;
import in.porter.customerapp.shared.loggedout.checkexists.CheckExistsInteractor;
import app.error4.APIExceptionData;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.Unit;
import kotlin.ResultKt;

@DebugMetadata(
        f = "CheckExistsInteractor.kt",
        l = {},
        m = "invokeSuspend",
        c = "in.porter.customerapp.shared.loggedout.checkexists.CheckExistsInteractor$recordAPIError$1"
)
public final class RecordApiErrorAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CheckExistsInteractor interactor;
    // Passed to recordAPIError unchanged.
    public final APIExceptionData $errorInfo;
    // Only its message reaches analytics, so it must be non-null when the lambda runs, because
    // getMsg is called on it.
    public final APIFailureException $apiFailure;

    public RecordApiErrorAction(CheckExistsInteractor interactor, APIExceptionData errorInfo, APIFailureException apiFailure, Continuation $completion) {
        // Arity 2 matches Function2, a scope and a continuation; the completion is taken as a raw
        // Continuation, so no cast is needed here or in create.
        super(2, $completion);
        this.interactor = interactor;
        $errorInfo = errorInfo;
        $apiFailure = apiFailure;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume result is thrown before anything is recorded.
        ResultKt.throwOnFailure($result);
        interactor.getAnalytics().recordAPIError($errorInfo, $apiFailure.getMsg());
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Copies all three captured values into the new instance; the scope argument is dropped
        // because the body does not use it.
        RecordApiErrorAction action = new RecordApiErrorAction(interactor, $errorInfo, $apiFailure, completion);
        return (Continuation<Unit>) (Continuation) action;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // Runs the new instance with Unit so every call gets its own continuation.
        return ((RecordApiErrorAction) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
