/*
 * Holds the suspended state of mayAttachOrderDetails on
 * RalroRenFlowInteractor.CancelOrderListenerImpl so that the call can pick up again after it
 * suspends. invokeSuspend stores the resumed value, flags label, and calls back into that method
 * through _access$mayAttachOrderDetails with this same object.
 */
package in.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow;

import caltavan.RalroRenAttachments;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
   f = "RalroRenFlowInteractor.kt",
   l = {292, 293, 293},
   m = "mayAttachOrderDetails",
   c = "in.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.RalroRenFlowInteractor$CancelOrderListenerImpl"
)
public final class CourierMayAttachOrderDetailsContinuation extends ContinuationImpl {
   public RalroRenFlowInteractor L$0;
   public RalroRenAttachments L$1;
   public int label;
   public Object result;
   public final RalroRenFlowInteractor.CancelOrderListenerImpl this$0;

   public CourierMayAttachOrderDetailsContinuation(RalroRenFlowInteractor.CancelOrderListenerImpl listener, Continuation<? super CourierMayAttachOrderDetailsContinuation> completion) {
      super((Continuation) completion);
      this.this$0 = listener;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      // The value is stored before the flag is set and before the method is re-entered, so it is
      // already in place when the method runs.
      this.result = result;
      // sign bit marks a resume through this continuation
      this.label |= Integer.MIN_VALUE;
      // Passing this object back in, rather than a new one, lets the method read label and result
      // and go on from where it stopped.
      return RalroRenFlowInteractor.CancelOrderListenerImpl._access$mayAttachOrderDetails(this.this$0, this);
   }
}
