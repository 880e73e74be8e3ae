/*
 * Runs once as a coroutine body that logs a help-and-support click through the profile
 * interactor's analytics, using a property map captured at construction. invoke creates a fresh
 * copy through create, carrying the same interactor and map, and runs invokeSuspend with Unit. The
 * body completes in one pass and yields Unit.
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
  c = "in.porter.customerapp.shared.loggedin.profile.ProfileInteractor$ContactSupportTapHandler$trackContactSupportTap$2"
)
public final class HelpAndSupportTracker extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final ProfileInteractor interactor;
   // The properties sent with the click; every copy from create shares this one map reference.
   public final Map<String, Object> properties;

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // value, the scope, is discarded; only the interactor, the map and the completion are
      // carried over.
      HelpAndSupportTracker tracker = new HelpAndSupportTracker(this.interactor, this.properties, (Continuation) completion);
      return (Continuation<Unit>) (Continuation) tracker;
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
      return ((HelpAndSupportTracker) (Object) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // A failed Result delivered on start is rethrown here, and the click is then not logged.
      ResultKt.throwOnFailure($result);
      // The map held at run time is what gets logged, so changes made before the run are included.
      this.interactor.analytics.logHelpAndSupportClicked(this.properties);
      return Unit.INSTANCE;
   }

   public HelpAndSupportTracker(ProfileInteractor interactor, Map<String, ? extends Object> properties, Continuation<? super HelpAndSupportTracker> completion) {
      super(2, (Continuation) completion);
      this.interactor = interactor;
      // The cast only changes the generic type; the same map object is stored.
      this.properties = (Map<String, Object>) properties;
   }
}
