/*
 * Runs once as a coroutine body that records a contact-support click in the profile interactor's
 * analytics, with no arguments. invoke builds a new copy through create and runs invokeSuspend on
 * it with Unit. The body completes without suspending and yields Unit.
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
  c = "in.porter.customerapp.shared.loggedin.profile.ProfileInteractor$ContactSupportTapHandler$trackContactSupportTap$4"
)
public final class ContactSupportClickTracker extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   // The interactor whose analytics receive the click.
   public final ProfileInteractor interactor;

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      ContactSupportClickTracker tracker = new ContactSupportClickTracker(this.interactor, (Continuation) completion);
      return (Continuation<Unit>) (Continuation) tracker;
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
      // Running a fresh copy means repeated invocations of this object share no run state.
      return ((ContactSupportClickTracker) (Object) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // If the delivered value is a failed Result, its exception propagates from here before the
      // click is tracked.
      ResultKt.throwOnFailure($result);
      // This is the only side effect, and it happens once per run.
      this.interactor.analytics.trackContactSupportClick();
      return Unit.INSTANCE;
   }

   public ContactSupportClickTracker(ProfileInteractor interactor, Continuation<? super ContactSupportClickTracker> completion) {
      // The arity 2 matches the scope plus continuation taken by invoke.
      super(2, (Continuation) completion);
      this.interactor = interactor;
   }
}
