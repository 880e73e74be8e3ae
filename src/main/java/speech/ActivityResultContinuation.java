/*
 * Acts as a suspend predicate over activity results. It answers true only when the request code is
 * 10002, the code StartActivityForResultContinuation uses to launch the recognizer intent. invoke
 * builds a fresh instance through create, stores the ActivityResult in result, and runs the body
 * at once without suspending.
 */
package speech;

import activity.ActivityResult;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "in.porter.kmputils.speechtotext.speechrecognizer.LaunchSpeechRecognizer$getActivityResult$2", f = "LaunchSpeechRecognizer.kt", l = {}, m = "invokeSuspend")
public final class ActivityResultContinuation extends SuspendLambda implements Function2<ActivityResult,Continuation<? super Boolean>,Object> {
  public ActivityResultContinuation() {
    super(0);
    throw null;
  }

  public ActivityResultContinuation(int arity, Continuation continuation) {
    super(arity, continuation);
  }

  public Object result;

  @Override
  @Nullable()
  public final Object invoke(@NotNull() ActivityResult activityResult, @Nullable() Continuation<? super Boolean> continuation) {
    return ((ActivityResultContinuation) (Object) create(activityResult, continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @NotNull()
  public final Continuation<Unit> create(@Nullable() Object result, @NotNull() Continuation<?> continuation) {
    // A new instance on each call keeps every ActivityResult in its own object, so separate checks
    // never share result.
    ActivityResultContinuation resultContinuation = new ActivityResultContinuation(2, continuation);
    resultContinuation.result = result;
    return (Continuation<Unit>) (Continuation) resultContinuation;
  }

  @Nullable()
  public final Object invokeSuspend(@NotNull() Object result) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    ResultKt.throwOnFailure(result);
    // The stored value must be an ActivityResult or the cast throws. A request code of 10002 gives
    // true; any other code, such as 10001, gives false.
    return Boxing.boxBoolean(((ActivityResult) this.result).getRequestCode() == 10002);
  }
}
