/*
 * A two-argument suspend lambda that records a share tap through the tracker's
 * trackShareClickedClick. invoke calls create to get a fresh instance bound to the given
 * completion, then runs its invokeSuspend. The body cannot suspend, so it returns Unit after the
 * single tracker call.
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
   c = "in.porter.customerapp.shared.loggedin.referandearn.ReferAndEarnInteractor$ShareTapHandler$trackShareTap$2",
   f = "ReferAndEarnInteractor.kt",
   l = {},
   m = "invokeSuspend"
)
public final class TrackShareTapClicker extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final ReferAndEarnInteractor interactor;

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // The scope value is not captured. Only the interactor is copied into the new instance.
      TrackShareTapClicker lambda = new TrackShareTapClicker(this.interactor, (Continuation) completion);
      return (Continuation<Unit>) (Continuation) lambda;
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      // Resuming with Unit.INSTANCE starts the body synchronously.
      return ((TrackShareTapClicker) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // A failure in the resume value is thrown here, and the click is not tracked.
      ResultKt.throwOnFailure(result);
      this.interactor.tracker.trackShareClickedClick();
      return Unit.INSTANCE;
   }

   public TrackShareTapClicker(ReferAndEarnInteractor interactor, Continuation<? super TrackShareTapClicker> completion) {
      // Arity 2 matches the scope and continuation parameters.
      super(2, (Continuation) completion);
      this.interactor = interactor;
   }
}
