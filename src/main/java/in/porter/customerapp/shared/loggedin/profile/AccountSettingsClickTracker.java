/*
 * Runs once as a coroutine body and records an account-settings click in the profile interactor's
 * analytics, sending whether the interactor's params report a design-system-powered screen. invoke
 * creates a fresh copy through create and runs invokeSuspend on it with Unit. That run completes
 * in one pass with no suspension and returns Unit.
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
  c = "in.porter.customerapp.shared.loggedin.profile.ProfileInteractor$AccountSettingsTapHandler$trackAccountSettingsTap$2"
)
public final class AccountSettingsClickTracker extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   // Source of both the analytics object and the params flag, both read when the body runs.
   public final ProfileInteractor interactor;

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      AccountSettingsClickTracker tracker = new AccountSettingsClickTracker(this.interactor, (Continuation) completion);
      return (Continuation<Unit>) (Continuation) tracker;
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
      // A new instance per call keeps each run's state apart, so this object can be invoked again.
      return ((AccountSettingsClickTracker) (Object) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // A failed Result delivered here is rethrown, and then no event is recorded.
      ResultKt.throwOnFailure($result);
      // The flag is read at run time, so it reflects params as they are when the coroutine runs
      // rather than when it was built.
      this.interactor.analytics.trackAccountSettingsClicked(this.interactor.params.isDesignSystemPowered());
      return Unit.INSTANCE;
   }

   public AccountSettingsClickTracker(ProfileInteractor interactor, Continuation<? super AccountSettingsClickTracker> completion) {
      // The arity 2 matches Function2: a scope plus a continuation.
      super(2, (Continuation) completion);
      this.interactor = interactor;
   }
}
