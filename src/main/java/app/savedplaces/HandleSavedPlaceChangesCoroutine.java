/*
 * Runs one coroutine body that shows the address-added message for a captured address through the
 * interactor's presenter. A launcher calls invoke, which uses create to copy the captured
 * interactor and address into a fresh instance bound to the new completion, then runs
 * invokeSuspend with Unit. The body has no suspension point, so it finishes in that single call.
 */
package app.savedplaces;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

import in.porter.customerapp.shared.loggedin.searchlocation.savedplaces.SavedPlacesInteractor;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
   f = "SavedPlacesInteractor.kt",
   l = {},
   m = "invokeSuspend",
   c = "in.porter.customerapp.shared.loggedin.searchlocation.savedplaces.SavedPlacesInteractor$handleSavedPlaceChanges$1"
)
public final class HandleSavedPlaceChangesCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final SavedPlacesInteractor interactor;
   public final String address;

   public HandleSavedPlaceChangesCoroutine(SavedPlacesInteractor interactor, String address, Continuation<? super HandleSavedPlaceChangesCoroutine> completion) {
      // Arity 2 matches the Function2 shape of scope plus continuation.
      super(2, (Continuation) completion);
      this.interactor = interactor;
      this.address = address;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // The value argument, the scope, is ignored; only the captured fields are copied.
      return (Continuation<Unit>) (Continuation) new HandleSavedPlaceChangesCoroutine(this.interactor, this.address, (Continuation) completion);
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      return ((HandleSavedPlaceChangesCoroutine) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Rethrows if the resume value is a failure, before the message is shown.
      ResultKt.throwOnFailure(result);
      this.interactor.presenter.showAddressAddedMessage(this.address);
      return Unit.INSTANCE;
   }
}
