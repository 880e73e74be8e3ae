/*
 * Clears the GST text fields on the edit-profile screen, as a coroutine body that takes a scope.
 * invoke builds a fresh copy through create, bound to the same interactor, and runs it with Unit.
 * invokeSuspend then calls the presenter's clearGstTexts and finishes with Unit, without ever
 * suspending.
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
   c = "in.porter.customerapp.shared.loggedin.profile.editProfile.EditProfileInteractor$GstAvailabilityChangesHandler$handleGstNotAvailableOption$1",
   f = "EditProfileInteractor.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ClearGstTextsAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final EditProfileInteractor interactor;

   public ClearGstTextsAction(EditProfileInteractor interactor, Continuation<? super ClearGstTextsAction> completion) {
      super(2, (Continuation) completion);
      this.interactor = interactor;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // The incoming value is ignored and only the interactor and the new completion are carried
      // over, so each run gets its own instance.
      return (Continuation<Unit>) (Continuation) (new ClearGstTextsAction(this.interactor, (Continuation) completion));
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      return ((ClearGstTextsAction) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Rethrows if the coroutine was resumed with a failure, so the presenter is not touched in
      // that case.
      ResultKt.throwOnFailure(result);
      this.interactor.presenter.clearGstTexts();
      return Unit.INSTANCE;
   }
}
