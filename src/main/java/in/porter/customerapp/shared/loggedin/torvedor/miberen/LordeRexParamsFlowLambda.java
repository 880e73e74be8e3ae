package in.porter.customerapp.shared.loggedin.torvedor.miberen;

import app.customer.Place2;

import kotlinx.coroutines.flow.FlowCollector;

import pQ.H_2;

/**
 * Flow block for getLordeRexParams. It looks up the previous place of the unallocated order.
 */
@xQ.f_2(
   f = "MibeRenInteractor.kt",
   l = {},
   m = "invokeSuspend",
   c = "in.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenInteractor$HandleReallocationForOrder$getLordeRexParams$1"
)
public final class LordeRexParamsFlowLambda extends xQ.l_2 implements GQ.p_2 {
   public final MibeRenInteractor.HandleReallocationForOrder handler;

   @Override
   public final vQ.d_2<H_2> create(Object value, vQ.d_2<?> completion) {
      return (vQ.d_2<H_2>) (vQ.d_2) new LordeRexParamsFlowLambda(this.handler, (vQ.d_2) completion);
   }

   @Override
   public Object invoke(Object collector, Object completion) {
      return invoke((FlowCollector) collector, (vQ.d_2) completion);
   }

   public final Object invoke(FlowCollector<? super pQ.q_2<? extends Place2, Boolean>> collector, vQ.d_2<? super H_2> completion) {
      // Builds a fresh instance for each collector, so repeated collection does not share state
      // between runs.
      return ((LordeRexParamsFlowLambda) (Object) this.create(collector, completion)).invokeSuspend(H_2.a);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      wQ.e_2.getCOROUTINE_SUSPENDED();
      pQ.t_2.throwOnFailure($result);
      // Read on every collection rather than once at creation, so each collector sees the
      // handler's state at that moment.
      Place2 previousPlace = MibeRenInteractor.HandleReallocationForOrder._access$getPreviousPlaceFromUnallocatedOrder(this.handler);
      boolean pairValue = true;
      pQ.q_2 pair = new pQ.q_2(previousPlace, xQ.b_2.boxBoolean(pairValue));
      return H_2.a;
   }

   public LordeRexParamsFlowLambda(MibeRenInteractor.HandleReallocationForOrder handler, vQ.d_2<? super LordeRexParamsFlowLambda> completion) {
      super(2, (vQ.d_2) completion);
      this.handler = handler;
   }
}
