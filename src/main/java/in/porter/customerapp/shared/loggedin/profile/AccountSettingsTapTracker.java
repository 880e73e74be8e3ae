/*
 * Runs once as a coroutine body that logs an account-settings tap through the profile interactor's
 * analytics, sending no arguments. invoke makes a fresh copy with create and then calls
 * invokeSuspend on it with Unit. The body finishes in a single pass without suspending and returns
 * Unit.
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
  c = "in.porter.customerapp.shared.loggedin.profile.ProfileInteractor$AccountSettingsTapHandler$trackAccountSettingsTap$1"
)
public final class AccountSettingsTapTracker extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   // Supplies the analytics object used when the body runs.
   public final ProfileInteractor interactor;

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // The value argument, the scope, is dropped; only the interactor and the completion reach
      // the new copy.
      AccountSettingsTapTracker tracker = new AccountSettingsTapTracker(this.interactor, (Continuation) completion);
      return (Continuation<Unit>) (Continuation) tracker;
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
      return ((AccountSettingsTapTracker) (Object) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Rethrows the exception if a failed Result arrives, and in that case the tap is not logged.
      ResultKt.throwOnFailure($result);
      // Sends no properties, unlike AccountSettingsClickTracker, which sends the design-system
      // flag.
      this.interactor.analytics.logAccountSettingsTap();
      return Unit.INSTANCE;
   }

   public AccountSettingsTapTracker(ProfileInteractor interactor, Continuation<? super AccountSettingsTapTracker> completion) {
      // Arity 2 covers the two Function2 parameters, the scope and the continuation.
      super(2, (Continuation) completion);
      this.interactor = interactor;
   }
}
