/*
 * Runs one call to the analytics tracker's recordAppEntryPoint as a coroutine body, carrying the
 * logger and the entry point it was created with.
 */
package appentrypoint;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;

import app.action3.AppAction;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.zenrevan.android.customerapp.root.appentrypoint.usecase.AppEntryPointLoggerImp$logAppEntryPoint$2", f = "AppEntryPointLoggerImp.kt", l = {}, m = "invokeSuspend")
public final class RecordAppEntryPointLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
  public RecordAppEntryPointLambda(AppEntryPointLoggerImp $receiver, AppAction entryPoint, Continuation $completion) {
    super(2, $completion);
    this.$receiver = $receiver;
    this.$entryPoint = entryPoint;
  }

  public final AppEntryPointLoggerImp $receiver;
  public final AppAction $entryPoint;

  // Copies both captured values into a fresh instance bound to the new completion, so each launch
  // runs on its own continuation while reporting the same entry point.
  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    return (Continuation) (new RecordAppEntryPointLambda(this.$receiver, this.$entryPoint, completion));
  }

  @Override
  public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
    // invoke always goes through create, so the instance that runs is never this one.
    return ((RecordAppEntryPointLambda) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    // Rethrows if the body was resumed with a failure; otherwise the tracker is called once and
    // Unit is returned without ever suspending.
    ResultKt.throwOnFailure($result);
    this.$receiver.analyticsTracker.recordAppEntryPoint(this.$entryPoint);
    return Unit.INSTANCE;
  }
}
