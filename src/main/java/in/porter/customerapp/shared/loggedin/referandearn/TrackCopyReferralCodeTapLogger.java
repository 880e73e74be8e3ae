/*
 * A two-argument suspend lambda that logs a copy-referral-code tap, passing the captured referral
 * code to the tracker's logCopyReferralCodeTap. invoke uses create to build a fresh instance with
 * the same interactor and code, then runs invokeSuspend. The body does not suspend, so it returns
 * Unit in one pass.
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
   c = "in.porter.customerapp.shared.loggedin.referandearn.ReferAndEarnInteractor$CopyTapHandler$trackCopyReferralCodeTap$1",
   f = "ReferAndEarnInteractor.kt",
   l = {},
   m = "invokeSuspend"
)
public final class TrackCopyReferralCodeTapLogger extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final ReferAndEarnInteractor interactor;
   // Captured when the lambda is built. create copies it into each new instance, so every run logs
   // the same code.
   public final String referralCode;

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // The scope value is ignored. A new instance per start keeps each run's continuation
      // separate from the others.
      TrackCopyReferralCodeTapLogger lambda = new TrackCopyReferralCodeTapLogger(this.interactor, this.referralCode, (Continuation) completion);
      return (Continuation<Unit>) (Continuation) lambda;
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      // Passing Unit.INSTANCE as the resume value runs the body immediately.
      return ((TrackCopyReferralCodeTapLogger) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // A failed resume result is rethrown here, so the logging call is skipped.
      ResultKt.throwOnFailure(result);
      this.interactor.tracker.logCopyReferralCodeTap(this.referralCode);
      return Unit.INSTANCE;
   }

   public TrackCopyReferralCodeTapLogger(ReferAndEarnInteractor interactor, String referralCode, Continuation<? super TrackCopyReferralCodeTapLogger> completion) {
      // Arity 2 matches Function2: the CoroutineScope and the continuation.
      super(2, (Continuation) completion);
      this.interactor = interactor;
      this.referralCode = referralCode;
   }
}
