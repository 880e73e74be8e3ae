/*
 * As a coroutine body, launches the session's recognizer intent on the session's activity with
 * request code 10002. The body finishes in one step and returns Unit, and the activity's outcome
 * comes back later as an activity result.
 */
package speech;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "in.porter.kmputils.speechtotext.speechrecognizer.LaunchSpeechRecognizer$startActivityForResult$1", f = "LaunchSpeechRecognizer.kt", l = {}, m = "invokeSuspend")
public final class StartActivityForResultContinuation extends SuspendLambda implements Function2<CoroutineScope,Continuation<? super Unit>,Object> {
  public StartActivityForResultContinuation(SpeechToTextSession launcher, Continuation<? super StartActivityForResultContinuation> continuation) {
    super(2, (Continuation) continuation);
    this.launcher = launcher;
  }

  public final SpeechToTextSession launcher;

  @Override
  @Nullable()
  public final Object invoke(@NotNull() CoroutineScope scope, @Nullable() Continuation<? super Unit> continuation) {
    return ((StartActivityForResultContinuation) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @NotNull()
  public final Continuation<Unit> create(@Nullable() Object value, @NotNull() Continuation<?> continuation) {
    // The scope value is ignored; the new instance keeps the same session, so each invocation runs
    // with its own continuation.
    return (Continuation<Unit>) (Continuation) new StartActivityForResultContinuation(this.launcher, (Continuation) continuation);
  }

  @Nullable()
  public final Object invokeSuspend(@NotNull() Object result) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    ResultKt.throwOnFailure(result);
    SpeechToTextSession session = launcher;
    // The intent is fetched anew on every run. Changing 10002 here without changing the check in
    // ActivityResultContinuation would make that check answer false for this launch.
    session.activity.startActivityForResult(session.recognizerIntentProvider.invoke(), 10002);
    return Unit.INSTANCE;
  }
}
