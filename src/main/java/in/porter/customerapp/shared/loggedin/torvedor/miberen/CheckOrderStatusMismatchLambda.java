package in.porter.customerapp.shared.loggedin.torvedor.miberen;

import app.fare3.TripOrder;

import kotlinx.coroutines.CoroutineScope;

import pQ.H_2;

/**
 * Block launched from handleOrders. It runs checkOrderStatusMismatch on the captured orders
 * without suspending.
 */
@xQ.f_2(
   f = "MibeRenInteractor.kt",
   l = {},
   m = "invokeSuspend",
   c = "in.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenInteractor$TripsRepoHandler$handleOrders$2"
)
public final class CheckOrderStatusMismatchLambda extends xQ.l_2 implements GQ.p_2<CoroutineScope, vQ.d_2<? super H_2>, Object> {
   public final MibeRenInteractor.TripsRepoHandler handler;
   public final TripOrder orders;

   @Override
   public final vQ.d_2<H_2> create(Object value, vQ.d_2<?> completion) {
      // Each call gets a fresh instance holding the same handler and orders.
      return (vQ.d_2<H_2>) (vQ.d_2) new CheckOrderStatusMismatchLambda(this.handler, this.orders, (vQ.d_2) completion);
   }

   @Override
   public final Object invoke(CoroutineScope scope, vQ.d_2<? super H_2> completion) {
      return ((CheckOrderStatusMismatchLambda) (Object) this.create(scope, completion)).invokeSuspend(H_2.a);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      wQ.e_2.getCOROUTINE_SUSPENDED();
      pQ.t_2.throwOnFailure($result);
      // Uses the orders captured at creation, so a later batch reaching handleOrders does not
      // change what this run checks.
      MibeRenInteractor.TripsRepoHandler._access$checkOrderStatusMismatch(this.handler, this.orders);
      return H_2.a;
   }

   public CheckOrderStatusMismatchLambda(MibeRenInteractor.TripsRepoHandler handler, TripOrder orders, vQ.d_2<? super CheckOrderStatusMismatchLambda> completion) {
      super(2, (vQ.d_2) completion);
      this.handler = handler;
      this.orders = orders;
   }
}
