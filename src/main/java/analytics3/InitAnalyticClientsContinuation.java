/*
 * Coroutine body that starts the wrapper's analytic clients manager and then signals
 * authorization. invoke builds a fresh instance bound to the same AWSWrapper through create and
 * runs invokeSuspend at once. The body never returns the suspended marker, so it finishes in one
 * pass.
 */
package analytics3;

import kotlin.jvm.functions.Function2;

import android.util.Log;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
   f = "AWSWrapper.kt",
   l = {},
   m = "invokeSuspend",
   c = "com.zenrevan.android.customerapp.Analytics.aws.AWSWrapper$initAnalyticClientsManager$1"
)
public final class InitAnalyticClientsContinuation extends SuspendLambda
      implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final AWSWrapper this$0;

   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      return ((InitAnalyticClientsContinuation)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new InitAnalyticClientsContinuation(this.this$0, completion));
   }

   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Rethrows if the coroutine was resumed with a failure, so nothing below runs.
      ResultKt.throwOnFailure(result);
      Log.i(AWSWrapper.LOG_TAG, "Trying to maybeConnect Mobile Analytics Manager");
      this.this$0.analyticClientsManager.init();
      // True is emitted only after init() returns. If init() throws, subscribers never receive
      // true from this run.
      this.this$0.authorizedSubject.onNext(Boxing.boxBoolean(true));
      return Unit.INSTANCE;
   }

   public InitAnalyticClientsContinuation(AWSWrapper wrapper, Continuation completion) {
      super(2, completion);
      this.this$0 = wrapper;
   }
}
