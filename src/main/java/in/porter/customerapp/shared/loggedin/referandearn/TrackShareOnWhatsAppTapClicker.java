/*
 * A two-argument suspend lambda that records a WhatsApp share tap through the tracker's
 * trackWhatsAppShareClickedClick. invoke makes a fresh instance with create and runs its
 * invokeSuspend at once. Since the body has no suspension point, a call finishes in one pass and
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
   c = "in.porter.customerapp.shared.loggedin.referandearn.ReferAndEarnInteractor$ShareOnWhatsAppTapHandler$trackShareOnWhatsAppTap$2",
   f = "ReferAndEarnInteractor.kt",
   l = {},
   m = "invokeSuspend"
)
public final class TrackShareOnWhatsAppTapClicker extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final ReferAndEarnInteractor interactor;

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // The scope argument is discarded. The new instance gets only the interactor and the
      // supplied completion.
      TrackShareOnWhatsAppTapClicker lambda = new TrackShareOnWhatsAppTapClicker(this.interactor, (Continuation) completion);
      return (Continuation<Unit>) (Continuation) lambda;
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      // Unit.INSTANCE is the starting resume value, and it runs the body immediately.
      return ((TrackShareOnWhatsAppTapClicker) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // If the resume value holds a failure, this throws, so no click is tracked.
      ResultKt.throwOnFailure(result);
      this.interactor.tracker.trackWhatsAppShareClickedClick();
      return Unit.INSTANCE;
   }

   public TrackShareOnWhatsAppTapClicker(ReferAndEarnInteractor interactor, Continuation<? super TrackShareOnWhatsAppTapClicker> completion) {
      // Arity 2 covers the CoroutineScope and the continuation.
      super(2, (Continuation) completion);
      this.interactor = interactor;
   }
}
