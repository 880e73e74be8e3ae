/*
 * A two-argument suspending block, run in a CoroutineScope, that hands the captured place and
 * contact address to the interactor's pickup place updater. Callers use invoke, which calls create
 * to build a fresh copy holding the same three captured values and then runs that copy's
 * invokeSuspend with Unit. The body has no suspension point, so it finishes in one step and
 * returns Unit.
 */
package app.home.analytics;

import in.porter.customerapp.shared.loggedin.booking.home.HomeInteractor;

import app.customer.Place2;

import address.ContactAddress;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "in.porter.customerapp.shared.loggedin.booking.home.HomeInteractor$updatePickupPlaceAndPorterContactAddress$1",
   f = "HomeInteractor.kt",
   l = {},
   m = "invokeSuspend"
)
public final class UpdatePickupAddressContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> {
   public final HomeInteractor interactor;
   public final Place2 place;
   public final ContactAddress contactAddress;

   public UpdatePickupAddressContinuation(HomeInteractor interactor, Place2 place, ContactAddress contactAddress, kotlin.coroutines.Continuation<? super UpdatePickupAddressContinuation> continuation) {
      // The 2 is the block's arity: the scope plus the continuation.
      super(2, (kotlin.coroutines.Continuation) continuation);
      this.interactor = interactor;
      this.place = place;
      this.contactAddress = contactAddress;
   }

   @Override
   public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
      // The scope argument is ignored; only the captured interactor, place and address are carried
      // into the copy.
      UpdatePickupAddressContinuation copy = new UpdatePickupAddressContinuation(this.interactor, this.place, this.contactAddress, (kotlin.coroutines.Continuation) continuation);
      return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) copy;
   }

   @Override
   public final Object invoke(CoroutineScope scope, kotlin.coroutines.Continuation<? super Unit> continuation) {
      return ((UpdatePickupAddressContinuation) (kotlin.coroutines.Continuation) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The returned marker is discarded because this body never suspends.
      kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // If the incoming result is a failure, this rethrows it, and the update below does not run.
      ResultKt.throwOnFailure(result);
      this.interactor.getPickupPlaceUpdater().updatePickupPlaceAndContactAddress(this.place, this.contactAddress);
      return Unit.INSTANCE;
   }
}
