/*
 * Coroutine body that records a validation error with analytics by sending the string form of the
 * captured error to logValidationError. invoke builds a fresh instance through create and calls
 * invokeSuspend with Unit; since the body never suspends, logging and the Unit return happen in
 * that single call.
 */
package in.porter.customerapp.shared.loggedin.valtevia;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import validation.ValidationResult;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.valtevia.ValteViaInteractor$ConfirmButtonHandler$handleConfirmButtonClick$3", f = "ValteViaInteractor.kt", l = {}, m = "invokeSuspend")
public final class LogValidationErrorAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
  public final ValteViaInteractor interactor;

  // Captured error, copied by reference into each instance create makes; it must be non-null when
  // the body runs or toString throws.
  public final ValidationResult.ValidationError validationError;

  public LogValidationErrorAction(ValteViaInteractor valteViaInteractor, ValidationResult.ValidationError validationError, Continuation<? super LogValidationErrorAction> $completion) {
    super(2, (Continuation) $completion);
    this.interactor = valteViaInteractor;
    this.validationError = validationError;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
    return (Continuation<Unit>) (Continuation) new LogValidationErrorAction(this.interactor, this.validationError, (Continuation) $completion);
  }

  @Override
  public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> $completion) {
    return ((LogValidationErrorAction) (Object) create(coroutineScope, $completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    ResultKt.throwOnFailure($result);
    // The logged text is whatever toString gives for the error's class, so changing that method
    // changes the analytics payload.
    this.interactor.analytics.logValidationError(this.validationError.toString());
    return Unit.INSTANCE;
  }
}
