/*
 * Runs once as a coroutine body that logs a tap on the legal section through the profile
 * interactor's analytics, with no arguments. invoke creates a fresh copy via create and runs
 * invokeSuspend with Unit. The body finishes in a single pass and returns Unit.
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
  c = "in.porter.customerapp.shared.loggedin.profile.ProfileInteractor$LegalTapHandler$trackLegalTap$1"
)
public final class LegalTapTracker extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   // Provides the analytics object used when the body runs.
   public final ProfileInteractor interactor;

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // value, the scope, is dropped; only the interactor and the completion reach the new
      // instance.
      LegalTapTracker tracker = new LegalTapTracker(this.interactor, (Continuation) completion);
      return (Continuation<Unit>) (Continuation) tracker;
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
      return ((LegalTapTracker) (Object) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // A failed Result is rethrown here before the tap is logged.
      ResultKt.throwOnFailure($result);
      // This is the only effect, and it runs once per successful start.
      this.interactor.analytics.logLegalSectionTap();
      return Unit.INSTANCE;
   }

   public LegalTapTracker(ProfileInteractor interactor, Continuation<? super LegalTapTracker> completion) {
      super(2, (Continuation) completion);
      this.interactor = interactor;
   }
}
