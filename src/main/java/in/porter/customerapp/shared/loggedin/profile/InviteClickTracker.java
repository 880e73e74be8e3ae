/*
 * Runs once as a coroutine body that records an invite click in the profile interactor's
 * analytics, with no arguments. invoke creates a new copy through create and calls invokeSuspend
 * on it with Unit. The body completes without suspending and returns Unit.
 */
package in.porter.customerapp.shared.loggedin.profile;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
  f = "ProfileInteractor.kt",
  l = {},
  m = "invokeSuspend",
  c = "in.porter.customerapp.shared.loggedin.profile.ProfileInteractor$InviteCtaTapHandler$trackInviteTap$2"
)
public final class InviteClickTracker extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   // The interactor whose analytics record the click.
   public final ProfileInteractor interactor;

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      InviteClickTracker tracker = new InviteClickTracker(this.interactor, (Continuation) completion);
      return (Continuation<Unit>) (Continuation) tracker;
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
      // Because a fresh copy runs each time, repeat invocations keep no state from earlier runs.
      return ((InviteClickTracker) (Object) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Rethrows the exception of a failed Result, so no click is tracked in that case.
      ResultKt.throwOnFailure($result);
      // This is the single side effect, and it happens exactly once per successful run.
      this.interactor.analytics.trackInviteClick();
      return Unit.INSTANCE;
   }

   public InviteClickTracker(ProfileInteractor interactor, Continuation<? super InviteClickTracker> completion) {
      // The arity 2 matches invoke's scope and continuation parameters.
      super(2, (Continuation) completion);
      this.interactor = interactor;
   }
}
