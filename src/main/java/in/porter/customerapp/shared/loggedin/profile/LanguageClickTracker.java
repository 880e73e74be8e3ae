/*
 * Runs once as a coroutine body that records a choose-language click in the profile interactor's
 * analytics, passing whether the interactor's params report a design-system-powered screen. invoke
 * builds a fresh copy through create and runs invokeSuspend with Unit. The body completes in one
 * pass without suspending.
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
  c = "in.porter.customerapp.shared.loggedin.profile.ProfileInteractor$ChooseLanguageClickHandler$trackChooseLanguageTap$2"
)
public final class LanguageClickTracker extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   // Supplies both the analytics object and the params flag, read when the body runs.
   public final ProfileInteractor interactor;

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      LanguageClickTracker tracker = new LanguageClickTracker(this.interactor, (Continuation) completion);
      return (Continuation<Unit>) (Continuation) tracker;
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
      // A fresh copy per call keeps separate runs from sharing state.
      return ((LanguageClickTracker) (Object) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // A failed Result delivered here is rethrown, and no click is tracked.
      ResultKt.throwOnFailure($result);
      // The design-system flag is read from params at run time, not captured when the instance is
      // built.
      this.interactor.analytics.trackChooseLanguageClicked(this.interactor.params.isDesignSystemPowered());
      return Unit.INSTANCE;
   }

   // The arity 2 matches Function2's scope and continuation.
   public LanguageClickTracker(ProfileInteractor interactor, Continuation<? super LanguageClickTracker> completion) {
      super(2, (Continuation) completion);
      this.interactor = interactor;
   }
}
