/*
 * Coroutine lambda over a scope, a Throwable and a continuation that reports the error's message
 * to the recording manager's analytics through trackRecordingException. invoke builds a fresh
 * handler bound to the same manager, stores the throwable on it, and runs its body at once. The
 * body never suspends and returns Unit.
 */
package app.recording2;

import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
   c = "in.porter.customerapp.shared.loggedin.recording.RecordingManager$setupRecording$3",
   f = "RecordingManager.kt",
   l = {},
   m = "invokeSuspend"
)
public final class RecordingErrorHandler extends SuspendLambda implements Function3<CoroutineScope, Throwable, Continuation<? super Unit>, Object> {
   public Throwable error;

   public final RecordingManager manager;

   public RecordingErrorHandler(RecordingManager manager, Continuation<? super RecordingErrorHandler> completion) {
      // The 3 is the lambda arity, matching Function3.
      super(3, (Continuation) completion);
      this.manager = manager;
   }

   @Override
   public final Object invoke(CoroutineScope scope, Throwable error, Continuation<? super Unit> continuation) {
      RecordingErrorHandler handler = new RecordingErrorHandler(this.manager, (Continuation) continuation);
      // The throwable goes on the new instance, not this one, so each invocation carries its own
      // error.
      handler.error = error;
      return handler.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // A failed resumed result is rethrown before anything is reported.
      ResultKt.throwOnFailure(result);
      Throwable error = this.error;
      // getMessage may be null, and that null is passed on unchanged.
      this.manager.getAnalytics().trackRecordingException(error.getMessage());
      return Unit.INSTANCE;
   }
}
