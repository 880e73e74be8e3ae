/*
 * Hides the pay-dues nudge by writing false through the interactor's payDuesNudgeVisibilityRepo,
 * then completes with Unit. invoke passes its scope and completion to create, which makes a new
 * instance bound to the same interactor. It then runs that instance's invokeSuspend with Unit, so
 * a launched coroutine never reuses an earlier run's object. Nothing in the body suspends.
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

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.homenudgecontainer.OblaNoContainerInteractor$CustomerAppNudgeListenerImpl$handleDismissPayDuesNudge$1", f = "OblaNoContainerInteractor.kt", l = {}, m = "invokeSuspend")
public final class DismissPayDuesNudgeCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

  @Override
  public final Object invokeSuspend(Object $result) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    ResultKt.throwOnFailure($result);
    interactor.payDuesNudgeVisibilityRepo.updateShowPayDuesNudge(false);
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
    DismissPayDuesNudgeCoroutine $continuation = new DismissPayDuesNudgeCoroutine(interactor, (Continuation) $completion);
    return (Continuation<Unit>) (Continuation) $continuation;
  }

  @Override
  public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
    return ((DismissPayDuesNudgeCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
  }

  // The 2 given to the base class is the arity of this Function2, which is the scope plus the
  // continuation. completion is the continuation that receives the Unit result.
  public DismissPayDuesNudgeCoroutine(OblaNoContainerInteractor $receiver, Continuation<? super DismissPayDuesNudgeCoroutine> completion) {
    super(2, (Continuation) completion);
    this.interactor = $receiver;
  }

  public final OblaNoContainerInteractor interactor;
}
