/*
 * Runs once as a coroutine body that logs a contact-support tap through the profile interactor's
 * analytics, together with a property map fixed at construction. invoke makes a fresh copy via
 * create, carrying the same interactor and map, and runs invokeSuspend with Unit. The body
 * finishes without suspending and returns Unit.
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
  c = "in.porter.customerapp.shared.loggedin.profile.ProfileInteractor$ContactSupportTapHandler$trackContactSupportTap$1"
)
public final class ContactSupportTapTracker extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final ProfileInteractor interactor;
   // Event properties captured at construction; create passes this same map reference to every
   // copy.
   public final Map<String, Object> properties;

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // The scope passed as value is ignored; the copy receives only the interactor, the map and
      // the completion.
      ContactSupportTapTracker tracker = new ContactSupportTapTracker(this.interactor, this.properties, (Continuation) completion);
      return (Continuation<Unit>) (Continuation) tracker;
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
      return ((ContactSupportTapTracker) (Object) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // A failed Result is rethrown here, so logContactSupportTap is not reached.
      ResultKt.throwOnFailure($result);
      // The map goes to analytics as the map held now, so changes made to it by the creator before
      // the run show up in the event.
      this.interactor.analytics.logContactSupportTap(this.properties);
      return Unit.INSTANCE;
   }

   public ContactSupportTapTracker(ProfileInteractor interactor, Map<String, ? extends Object> properties, Continuation<? super ContactSupportTapTracker> completion) {
      super(2, (Continuation) completion);
      this.interactor = interactor;
      // The cast only widens the generic type from ? extends Object to Object; the map itself is
      // kept, not copied.
      this.properties = (Map<String, Object>) properties;
   }
}
