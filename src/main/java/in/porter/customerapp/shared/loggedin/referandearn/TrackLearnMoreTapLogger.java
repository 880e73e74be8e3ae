/*
 * A two-argument suspend lambda that logs a learn-more tap with the tracker's logLearnMoreTap.
 * invoke calls create to get a fresh instance tied to the given completion, then runs its
 * invokeSuspend. The body has nothing that suspends, so it returns Unit directly after the one
 * tracker call.
 */
package in.porter.customerapp.shared.loggedin.referandearn;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
   c = "in.porter.customerapp.shared.loggedin.referandearn.ReferAndEarnInteractor$LearnMoreTapHandler$trackLearnMoreTap$1",
   f = "ReferAndEarnInteractor.kt",
   l = {},
   m = "invokeSuspend"
)
public final class TrackLearnMoreTapLogger extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final ReferAndEarnInteractor interactor;

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // The scope is not stored. Each start gets its own instance, so runs don't share a
      // continuation.
      TrackLearnMoreTapLogger lambda = new TrackLearnMoreTapLogger(this.interactor, (Continuation) completion);
      return (Continuation<Unit>) (Continuation) lambda;
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      // Resuming with Unit.INSTANCE runs the body in the caller's thread before invoke returns.
      return ((TrackLearnMoreTapLogger) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // A failed resume value is rethrown here, and the log call does not happen.
      ResultKt.throwOnFailure(result);
      this.interactor.tracker.logLearnMoreTap();
      return Unit.INSTANCE;
   }

   public TrackLearnMoreTapLogger(ReferAndEarnInteractor interactor, Continuation<? super TrackLearnMoreTapLogger> completion) {
      // 2 is the arity, which counts the scope and the continuation.
      super(2, (Continuation) completion);
      this.interactor = interactor;
   }
}
