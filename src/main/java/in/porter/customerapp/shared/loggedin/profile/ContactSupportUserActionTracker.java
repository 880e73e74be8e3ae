/*
 * Runs once as a coroutine body that triggers the contact-support handler's customer user-action
 * event. Instead of calling analytics directly, it goes through the handler's accessor, so the
 * event is built inside the handler. invoke builds a fresh copy via create and runs invokeSuspend
 * with Unit, which completes without suspending.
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
  c = "in.porter.customerapp.shared.loggedin.profile.ProfileInteractor$ContactSupportTapHandler$trackContactSupportTap$3"
)
public final class ContactSupportUserActionTracker extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   // Holds the handler rather than the interactor, because the event is produced by the handler's
   // own method.
   public final ProfileInteractor.ContactSupportTapHandler handler;

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      ContactSupportUserActionTracker tracker = new ContactSupportUserActionTracker(this.handler, (Continuation) completion);
      return (Continuation<Unit>) (Continuation) tracker;
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
      // Each call gets a new instance, so this object can be invoked repeatedly without shared run
      // state.
      return ((ContactSupportUserActionTracker) (Object) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // If the delivered value is a failed Result, its exception is thrown before the handler is
      // reached.
      ResultKt.throwOnFailure($result);
      // Calls the handler's accessor with no other arguments; whatever the event contains comes
      // from the handler's own state.
      ProfileInteractor.ContactSupportTapHandler._access$trackCustomerContactSupportUserActionEvent(this.handler);
      return Unit.INSTANCE;
   }

   public ContactSupportUserActionTracker(ProfileInteractor.ContactSupportTapHandler handler, Continuation<? super ContactSupportUserActionTracker> completion) {
      super(2, (Continuation) completion);
      this.handler = handler;
   }
}
