package app.home.analytics;

import in.porter.customerapp.shared.loggedin.booking.home.HomeInteractor;

import app.customer.Place2;

import address.ContactAddress;

import kotlinx.coroutines.CoroutineScope;

import pQ.H_2;
import pQ.t_2;

/**
 * Coroutine body that updates the pickup place and contact address. The values are captured at
 * construction.
 */
@xQ.f_2(
   c = "in.porter.customerapp.shared.loggedin.booking.home.HomeInteractor$updatePickupPlaceAndPorterContactAddress$1",
   f = "HomeInteractor.kt",
   l = {},
   m = "invokeSuspend"
)
public final class UpdatePickupAddressContinuation extends xQ.l_2 implements GQ.p_2<CoroutineScope, vQ.d_2<? super H_2>, Object> {
   public final HomeInteractor interactor;
   public final Place2 place;
   public final ContactAddress contactAddress;

   public UpdatePickupAddressContinuation(HomeInteractor interactor, Place2 place, ContactAddress contactAddress, vQ.d_2<? super UpdatePickupAddressContinuation> continuation) {
      super(2, (vQ.d_2) continuation);
      this.interactor = interactor;
      this.place = place;
      this.contactAddress = contactAddress;
   }

   // Each start gets a new instance with the same captured values, so one instance's state is
   // never shared between runs.
   @Override
   public final vQ.d_2<H_2> create(Object value, vQ.d_2<?> continuation) {
      UpdatePickupAddressContinuation copy = new UpdatePickupAddressContinuation(this.interactor, this.place, this.contactAddress, (vQ.d_2) continuation);
      return (vQ.d_2<H_2>) (vQ.d_2) copy;
   }

   @Override
   public final Object invoke(CoroutineScope scope, vQ.d_2<? super H_2> continuation) {
      return ((UpdatePickupAddressContinuation)this.create(scope, continuation)).invokeSuspend(H_2.a);
   }

   // The body has no suspension point. The update runs to completion in a single call and then
   // returns H_2.a.
   @Override
   public final Object invokeSuspend(Object result) {
      wQ.e_2.getCOROUTINE_SUSPENDED();
      t_2.throwOnFailure(result);
      this.interactor.pickupPlaceUpdater.updatePickupPlaceAndContactAddress(this.place, this.contactAddress);
      return H_2.a;
   }
}
