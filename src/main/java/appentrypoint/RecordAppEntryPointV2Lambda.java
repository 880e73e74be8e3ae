/*
 * Runs one call to the analytics tracker's recordAppEntryPointV2 as a coroutine body, carrying the
 * logger, the entry point, the screen name, the source id, the entry point details and the source
 * type captured at creation.
 */
package appentrypoint;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;

import app.action3.AppAction;
import app.action3.ScreenName;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.zenrevan.android.customerapp.root.appentrypoint.usecase.AppEntryPointLoggerImp$logAppEntryPoint$3", f = "AppEntryPointLoggerImp.kt", l = {}, m = "invokeSuspend")
public final class RecordAppEntryPointV2Lambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
  // Arguments are stored and later passed to recordAppEntryPointV2 in this same order: entry
  // point, screen name, source id, details, source type; since screenName, sourceId and sourceType
  // are all Strings, reordering them here would still compile but send the wrong values.
  public RecordAppEntryPointV2Lambda(AppEntryPointLoggerImp $receiver, AppAction entryPoint, String screenName, String sourceId, ScreenName entryPointDetails, String sourceType, Continuation $completion) {
    super(2, $completion);
    this.$receiver = $receiver;
    this.$entryPoint = entryPoint;
    this.$screenName = screenName;
    this.$sourceId = sourceId;
    this.$entryPointDetails = entryPointDetails;
    this.$sourceType = sourceType;
  }

  public final AppEntryPointLoggerImp $receiver;
  public final AppAction $entryPoint;
  public final String $screenName;
  public final String $sourceId;
  public final ScreenName $entryPointDetails;
  public final String $sourceType;

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    // Builds a fresh instance with all five captured values and the new completion, so each invoke
    // runs on its own continuation.
    return (Continuation) (new RecordAppEntryPointV2Lambda(this.$receiver, this.$entryPoint, this.$screenName, this.$sourceId, this.$entryPointDetails, this.$sourceType, completion));
  }

  @Override
  public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
    return ((RecordAppEntryPointV2Lambda) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    // A failed resume result is rethrown before the tracker is touched; the body never suspends
    // and returns Unit.
    ResultKt.throwOnFailure($result);
    this.$receiver.analyticsTracker.recordAppEntryPointV2(this.$entryPoint, this.$screenName, this.$sourceId, this.$entryPointDetails, this.$sourceType);
    return Unit.INSTANCE;
  }
}
