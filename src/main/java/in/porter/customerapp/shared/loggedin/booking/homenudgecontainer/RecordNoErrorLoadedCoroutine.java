/*
 * Sends the no-error analytics event: the coroutine body calls trackNoErrorState on the
 * interactor's analytics and completes with Unit. invoke delegates to create, which wraps the same
 * interactor and the given completion in a new instance, then runs that instance's body with Unit.
 * The body does not suspend, so a run finishes within its first invokeSuspend call.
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

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.homenudgecontainer.OblaNoContainerInteractor$HomeScreenNudgeHandler$recordNoErrorLoaded$1", f = "OblaNoContainerInteractor.kt", l = {}, m = "invokeSuspend")
public final class RecordNoErrorLoadedCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

  @Override
  public final Object invokeSuspend(Object $result) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    // Rethrowing a failure first means the event is sent only when the coroutine was started with
    // a normal result.
    ResultKt.throwOnFailure($result);
    interactor.analytics.trackNoErrorState();
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
    RecordNoErrorLoadedCoroutine $continuation = new RecordNoErrorLoadedCoroutine(interactor, (Continuation) $completion);
    return (Continuation<Unit>) (Continuation) $continuation;
  }

  @Override
  public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
    return ((RecordNoErrorLoadedCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
  }

  public RecordNoErrorLoadedCoroutine(OblaNoContainerInteractor $receiver, Continuation<? super RecordNoErrorLoadedCoroutine> completion) {
    super(2, (Continuation) completion);
    this.interactor = $receiver;
  }

  public final OblaNoContainerInteractor interactor;
}
