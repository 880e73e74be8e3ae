/*
 * Runs once as a coroutine body that logs an invite CTA tap through the profile interactor's
 * analytics, along with a property map fixed at construction. invoke creates a fresh copy with
 * create, passing on the same interactor and map, and runs invokeSuspend with Unit. The body
 * completes without suspending and returns Unit.
 */
package in.porter.customerapp.shared.loggedin.profile;

import java.util.Map;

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
  c = "in.porter.customerapp.shared.loggedin.profile.ProfileInteractor$InviteCtaTapHandler$trackInviteTap$1"
)
public final class InviteTapTracker extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final ProfileInteractor interactor;
   // The event properties; create hands this same map reference to each copy.
   public final Map<String, Object> properties;

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // The value argument, the scope, is not used; the copy is built from the interactor, the map
      // and the completion.
      InviteTapTracker tracker = new InviteTapTracker(this.interactor, this.properties, (Continuation) completion);
      return (Continuation<Unit>) (Continuation) tracker;
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
      return ((InviteTapTracker) (Object) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // If a failed Result arrives, its exception is thrown and logInviteCtaTap is skipped.
      ResultKt.throwOnFailure($result);
      // The map is read at run time, so any change to it before the run is reflected in the logged
      // event.
      this.interactor.analytics.logInviteCtaTap(this.properties);
      return Unit.INSTANCE;
   }

   public InviteTapTracker(ProfileInteractor interactor, Map<String, ? extends Object> properties, Continuation<? super InviteTapTracker> completion) {
      super(2, (Continuation) completion);
      this.interactor = interactor;
      // The cast widens the generic type only; the map is not copied.
      this.properties = (Map<String, Object>) properties;
   }
}
