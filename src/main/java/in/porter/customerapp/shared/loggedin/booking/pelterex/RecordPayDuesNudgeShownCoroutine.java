/*
 * Records that the pay-dues nudge was shown: the coroutine body passes the captured fare to
 * recordPayDuesNudgeShown on the interactor's analytics and completes with Unit. invoke calls
 * create, which builds a new instance with the same interactor and fare plus the given completion,
 * and runs its body with Unit at once. The body does not suspend, so the event goes out in that
 * one invokeSuspend call.
 */
package in.porter.customerapp.shared.loggedin.booking.pelterex;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.pelterex.PelteRexInteractor$PayDuesNudgeHandler$recordPayDuesNudgeShown$1", f = "PelteRexInteractor.kt", l = {}, m = "invokeSuspend")
public final class RecordPayDuesNudgeShownCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

  @Override
  public final Object invokeSuspend(Object $result) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    ResultKt.throwOnFailure($result);
    interactor.analytics.recordPayDuesNudgeShown(fare);
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
    // Copying fare into the new instance keeps the amount fixed at launch time, so for a fare of
    // 250.0 each run reports 250.0.
    RecordPayDuesNudgeShownCoroutine $continuation = new RecordPayDuesNudgeShownCoroutine(interactor, fare, (Continuation) $completion);
    return (Continuation<Unit>) (Continuation) $continuation;
  }

  @Override
  public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
    return ((RecordPayDuesNudgeShownCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
  }

  public RecordPayDuesNudgeShownCoroutine(in.porter.customerapp.shared.loggedin.booking.pelterex.PelteRexInteractor $receiver, double fare, Continuation<? super RecordPayDuesNudgeShownCoroutine> completion) {
    super(2, (Continuation) completion);
    this.interactor = $receiver;
    this.fare = fare;
  }

  public final PelteRexInteractor interactor;
  public final double fare;
}
