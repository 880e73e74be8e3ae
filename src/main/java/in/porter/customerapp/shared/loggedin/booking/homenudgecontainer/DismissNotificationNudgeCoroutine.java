/*
 * Hides the notification nudge: running the coroutine body writes false through the interactor's
 * notificationNudgeVisibilityRepo and completes with Unit. A launcher calls invoke with a scope
 * and a completion. invoke builds a fresh instance through create and runs its body straight away,
 * so each launch works on its own instance tied to the same interactor. The body has no suspension
 * points, so one call of invokeSuspend does all the work and returns Unit rather than the
 * suspended marker.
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

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.homenudgecontainer.OblaNoContainerInteractor$CustomerAppNudgeListenerImpl$handleDismissNotificationNudge$1", f = "OblaNoContainerInteractor.kt", l = {}, m = "invokeSuspend")
public final class DismissNotificationNudgeCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

  @Override
  public final Object invokeSuspend(Object $result) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    // A failed result is rethrown here, so the repo is updated only when the coroutine starts
    // normally.
    ResultKt.throwOnFailure($result);
    interactor.notificationNudgeVisibilityRepo.updateShowNotificationNudge(false);
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
    DismissNotificationNudgeCoroutine $continuation = new DismissNotificationNudgeCoroutine(interactor, (Continuation) $completion);
    return (Continuation<Unit>) (Continuation) $continuation;
  }

  @Override
  public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
    return ((DismissNotificationNudgeCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
  }

  public DismissNotificationNudgeCoroutine(OblaNoContainerInteractor $receiver, Continuation<? super DismissNotificationNudgeCoroutine> completion) {
    super(2, (Continuation) completion);
    this.interactor = $receiver;
  }

  public final OblaNoContainerInteractor interactor;
}
