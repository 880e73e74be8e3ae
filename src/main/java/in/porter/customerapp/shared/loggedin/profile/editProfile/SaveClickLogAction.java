/*
 * Logs a save-button click on the edit-profile screen as a one-shot coroutine body. invoke creates
 * a new instance with the same interactor through create and runs it with Unit. invokeSuspend
 * reports the click to the interactor's analytics and returns Unit, never suspending.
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
   c = "in.porter.customerapp.shared.loggedin.profile.editProfile.EditProfileInteractor$SaveTapHandler$trackSaveClick$1",
   f = "EditProfileInteractor.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SaveClickLogAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final EditProfileInteractor interactor;

   public SaveClickLogAction(EditProfileInteractor interactor, Continuation<? super SaveClickLogAction> completion) {
      super(2, (Continuation) completion);
      this.interactor = interactor;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Only the interactor is carried into the copy; the value argument is unused.
      return (Continuation<Unit>) (Continuation) (new SaveClickLogAction(this.interactor, (Continuation) completion));
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      return ((SaveClickLogAction) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // A failed resume rethrows here, before anything is logged.
      ResultKt.throwOnFailure(result);
      this.interactor.analytics.logSaveButtonClick();
      return Unit.INSTANCE;
   }
}
