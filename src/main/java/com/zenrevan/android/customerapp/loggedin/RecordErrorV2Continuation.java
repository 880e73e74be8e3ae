/*
 * Suspend block that reports an API failure to the interactor's analytics through
 * recordAPIErrorV2. create copies the interactor, the error data and the exception onto a new
 * completion. invoke builds that copy and runs its invokeSuspend with Unit, which completes in a
 * single pass.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.error4.APIExceptionData;
import in.porter.customerapp.shared.loggedin.booking.apierror.entities.exceptions.APIFailureException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * [LoggedInInteractor.RefreshVehiclesAndRestrictionsRepoHandler.recordError]
 */
@DebugMetadata(
    f = "LoggedInInteractor.kt",
    l = {},
    m = "invokeSuspend",
    c = "com.zenrevan.android.customerapp.loggedin.LoggedInInteractor$RefreshVehiclesAndRestrictionsRepoHandler$recordError$1$2"
)
public final class RecordErrorV2Continuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
  // Supplies the message text that is passed to the analytics call.
  public final APIFailureException exception;

  public final LoggedInInteractor interactor;

  // Error context sent unchanged as the first argument of recordAPIErrorV2.
  public final APIExceptionData updateInfo;

  public RecordErrorV2Continuation(LoggedInInteractor interactor, APIExceptionData updateInfo, APIFailureException exception, Continuation<? super RecordErrorV2Continuation> completion) {
    // Arity 2 matches the Function2 shape of scope plus continuation.
    super(2, (Continuation) completion);
    this.interactor = interactor;
    this.updateInfo = updateInfo;
    this.exception = exception;
  }

  // Copies the three captured values, so each invoke runs on a fresh block rather than on this
  // one.
  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    return (Continuation<Unit>) (Continuation) new RecordErrorV2Continuation(this.interactor, this.updateInfo, this.exception, (Continuation) completion);
  }

  // The scope argument is not read; it is handed to create and ignored there.
  @Override
  public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
    return ((RecordErrorV2Continuation) (Object) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    // Rethrows a failed resume value before recording, so a cancelled or failed start records
    // nothing.
    ResultKt.throwOnFailure($result);
    // Passes the exception's getMsg text rather than the exception object itself.
    interactor.getAnalyticsMP().recordAPIErrorV2(updateInfo, exception.getMsg());
    return Unit.INSTANCE;
  }
}
