/*
 * Tracks a save click on the edit-profile screen and sends the form details with the event. invoke
 * copies the action through create and runs it with Unit. invokeSuspend builds the details from
 * the interactor's state at the moment it runs, passes them to analytics, then returns Unit
 * without suspending.
 */
package in.porter.customerapp.shared.loggedin.profile.editProfile;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
   c = "in.porter.customerapp.shared.loggedin.profile.editProfile.EditProfileInteractor$SaveTapHandler$trackSaveClick$2",
   f = "EditProfileInteractor.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SaveClickTrackAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final EditProfileInteractor interactor;

   public SaveClickTrackAction(EditProfileInteractor interactor, Continuation<? super SaveClickTrackAction> completion) {
      super(2, (Continuation) completion);
      this.interactor = interactor;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) (new SaveClickTrackAction(this.interactor, (Continuation) completion));
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      return ((SaveClickTrackAction) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Rethrows a failure result, so no tracking happens after a failed resume.
      ResultKt.throwOnFailure(result);
      EditProfileInteractor interactor = this.interactor;
      // getCurrState is read when the body runs, not when the action was created, so edits made in
      // between are included in the tracked details.
      interactor.analytics.trackSaveClick(EditProfileInteractor._access$getFormDetails(interactor, interactor.getCurrState()));
      return Unit.INSTANCE;
   }
}
