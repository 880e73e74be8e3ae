/*
 * Records the pickup-unserviceable error for a HomeScreenNudgeHandler: the coroutine body calls
 * the handler class's static _access$trackPickupUnserviceable with the held handler, then
 * completes with Unit. invoke goes through create to get a new instance carrying the same handler
 * and runs it at once with Unit as the start value. The body holds no suspension point, so the
 * whole step runs within that single invokeSuspend call.
 */
package in.porter.customerapp.shared.loggedin.booking.homenudgecontainer;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.homenudgecontainer.OblaNoContainerInteractor$HomeScreenNudgeHandler$recordError$1", f = "OblaNoContainerInteractor.kt", l = {}, m = "invokeSuspend")
public final class RecordErrorCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

  @Override
  public final Object invokeSuspend(Object $result) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    ResultKt.throwOnFailure($result);
    // The handler is passed as the argument because the step is reached through a static method
    // rather than called on the handler itself.
    OblaNoContainerInteractor.HomeScreenNudgeHandler._access$trackPickupUnserviceable(handler);
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
    RecordErrorCoroutine $continuation = new RecordErrorCoroutine(handler, (Continuation) $completion);
    return (Continuation<Unit>) (Continuation) $continuation;
  }

  @Override
  public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
    return ((RecordErrorCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
  }

  public RecordErrorCoroutine(in.porter.customerapp.shared.loggedin.booking.homenudgecontainer.OblaNoContainerInteractor.HomeScreenNudgeHandler $receiver, Continuation<? super RecordErrorCoroutine> completion) {
    super(2, (Continuation) completion);
    this.handler = $receiver;
  }

  public final OblaNoContainerInteractor.HomeScreenNudgeHandler handler;
}
