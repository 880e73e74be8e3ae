/*
 * Coroutine body that logs a GSTIN-confirmed analytics event through the interactor. invoke makes
 * a new instance with create and runs invokeSuspend with Unit; nothing suspends, so the event is
 * logged and Unit returned in that one call.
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

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.valtevia.ValteViaInteractor$ConfirmButtonHandler$handleConfirmButtonClick$2", f = "ValteViaInteractor.kt", l = {}, m = "invokeSuspend")
public final class LogGstinConfirmedAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
  // The only captured value, which is all create needs to copy; the event carries no arguments.
  public final ValteViaInteractor interactor;

  public LogGstinConfirmedAction(ValteViaInteractor valteViaInteractor, Continuation<? super LogGstinConfirmedAction> $completion) {
    super(2, (Continuation) $completion);
    this.interactor = valteViaInteractor;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
    return (Continuation<Unit>) (Continuation) new LogGstinConfirmedAction(this.interactor, (Continuation) $completion);
  }

  @Override
  public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> $completion) {
    return ((LogGstinConfirmedAction) (Object) create(coroutineScope, $completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    // Rethrows a failed Result if one was passed in, so the event is not logged in that case.
    ResultKt.throwOnFailure($result);
    this.interactor.analytics.logGSTINConfirmed();
    return Unit.INSTANCE;
  }
}
