/*
 * A two-argument suspend lambda that runs in a CoroutineScope and reports a copy-referral-code tap
 * through the interactor's tracker with trackCopyReferralCodeClick. invoke calls create to make a
 * fresh instance and then runs its invokeSuspend at once. The body has no suspension point, so it
 * finishes in a single pass.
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
   c = "in.porter.customerapp.shared.loggedin.referandearn.ReferAndEarnInteractor$CopyTapHandler$trackCopyReferralCodeTap$2",
   f = "ReferAndEarnInteractor.kt",
   l = {},
   m = "invokeSuspend"
)
public final class TrackCopyReferralCodeTapClicker extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final ReferAndEarnInteractor interactor;

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // The scope argument is not kept. Each start gets a new instance bound to its own
      // completion, so the original can be started again.
      TrackCopyReferralCodeTapClicker lambda = new TrackCopyReferralCodeTapClicker(this.interactor, (Continuation) completion);
      return (Continuation<Unit>) (Continuation) lambda;
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      // Unit.INSTANCE is the first resume value, and it starts the body straight away in the
      // calling thread.
      return ((TrackCopyReferralCodeTapClicker) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // If the coroutine was resumed with a failure, this rethrows it before anything is tracked.
      ResultKt.throwOnFailure(result);
      this.interactor.tracker.trackCopyReferralCodeClick();
      return Unit.INSTANCE;
   }

   public TrackCopyReferralCodeTapClicker(ReferAndEarnInteractor interactor, Continuation<? super TrackCopyReferralCodeTapClicker> completion) {
      // The 2 is the lambda's arity: the scope plus the continuation.
      super(2, (Continuation) completion);
      this.interactor = interactor;
   }
}
