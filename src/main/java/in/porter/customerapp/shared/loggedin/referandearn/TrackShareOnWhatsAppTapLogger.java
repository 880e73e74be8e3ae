/*
 * A two-argument suspend lambda that logs a WhatsApp referral-share tap through the tracker's
 * logShareReferralOnWhatsAppTap. invoke builds a fresh copy through create and runs its
 * invokeSuspend straight away. With no suspension point, the body completes in one step and
 * returns Unit.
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
   c = "in.porter.customerapp.shared.loggedin.referandearn.ReferAndEarnInteractor$ShareOnWhatsAppTapHandler$trackShareOnWhatsAppTap$1",
   f = "ReferAndEarnInteractor.kt",
   l = {},
   m = "invokeSuspend"
)
public final class TrackShareOnWhatsAppTapLogger extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final ReferAndEarnInteractor interactor;

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // The scope is unused. A new instance per start gives each run its own completion.
      TrackShareOnWhatsAppTapLogger lambda = new TrackShareOnWhatsAppTapLogger(this.interactor, (Continuation) completion);
      return (Continuation<Unit>) (Continuation) lambda;
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      // Runs the body at once by resuming with Unit.INSTANCE.
      return ((TrackShareOnWhatsAppTapLogger) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // This rethrows a failure carried by the resume value before the tracker is touched.
      ResultKt.throwOnFailure(result);
      this.interactor.tracker.logShareReferralOnWhatsAppTap();
      return Unit.INSTANCE;
   }

   public TrackShareOnWhatsAppTapLogger(ReferAndEarnInteractor interactor, Continuation<? super TrackShareOnWhatsAppTapLogger> completion) {
      // 2 is the arity: the scope plus the continuation.
      super(2, (Continuation) completion);
      this.interactor = interactor;
   }
}
