/*
 * Runs once as a coroutine body that logs a choose-language tap through the profile interactor's
 * analytics, with no arguments. invoke makes a fresh copy via create and runs invokeSuspend on it
 * with Unit. The body completes without suspending and returns Unit.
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
  c = "in.porter.customerapp.shared.loggedin.profile.ProfileInteractor$ChooseLanguageClickHandler$trackChooseLanguageTap$1"
)
public final class LanguageTapTracker extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   // The interactor whose analytics log the tap.
   public final ProfileInteractor interactor;

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // The scope passed as value is ignored; only the interactor and the completion are carried
      // into the copy.
      LanguageTapTracker tracker = new LanguageTapTracker(this.interactor, (Continuation) completion);
      return (Continuation<Unit>) (Continuation) tracker;
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
      return ((LanguageTapTracker) (Object) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Throws the failure's exception if the delivered value is a failed Result, and in that case
      // nothing is logged.
      ResultKt.throwOnFailure($result);
      // Sends no properties, whereas LanguageClickTracker sends the design-system flag.
      this.interactor.analytics.logChooseLanguageTap();
      return Unit.INSTANCE;
   }

   public LanguageTapTracker(ProfileInteractor interactor, Continuation<? super LanguageTapTracker> completion) {
      super(2, (Continuation) completion);
      this.interactor = interactor;
   }
}
