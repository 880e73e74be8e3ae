/*
 * A two-argument suspend lambda that logs a referral-share tap through the tracker's
 * logShareReferralTap. Each invoke creates a fresh instance with create and runs its invokeSuspend
 * immediately. The body has no suspension point, so it finishes in one pass and returns Unit.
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
   c = "in.porter.customerapp.shared.loggedin.referandearn.ReferAndEarnInteractor$ShareTapHandler$trackShareTap$1",
   f = "ReferAndEarnInteractor.kt",
   l = {},
   m = "invokeSuspend"
)
public final class TrackShareTapLogger extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final ReferAndEarnInteractor interactor;

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // The scope is ignored. Every start gets a separate instance tied to its own completion.
      TrackShareTapLogger lambda = new TrackShareTapLogger(this.interactor, (Continuation) completion);
      return (Continuation<Unit>) (Continuation) lambda;
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      // Unit.INSTANCE is the initial resume value, and it runs the body before invoke returns.
      return ((TrackShareTapLogger) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // This throws on a failed resume value, so logShareReferralTap is skipped.
      ResultKt.throwOnFailure(result);
      this.interactor.tracker.logShareReferralTap();
      return Unit.INSTANCE;
   }

   public TrackShareTapLogger(ReferAndEarnInteractor interactor, Continuation<? super TrackShareTapLogger> completion) {
      // The 2 tells SuspendLambda the arity: scope and continuation.
      super(2, (Continuation) completion);
      this.interactor = interactor;
   }
}
