/*
 * Holds the suspended state of handleAddPackingService on
 * PnmOrderDetailsInteractor.AddPackingServiceHandler so the call can carry on after a suspension.
 * invokeSuspend keeps the resumed value in result, flags label, and re-enters the method through
 * _access$handleAddPackingService with this object.
 */
package in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
   f = "PnmOrderDetailsInteractor.kt",
   l = {547, 548},
   i = {},
   s = {},
   n = {},
   m = "handleAddPackingService",
   c = "in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.PnmOrderDetailsInteractor$AddPackingServiceHandler"
)
public final class HandleAddPackingServiceContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final PnmOrderDetailsInteractor.AddPackingServiceHandler this$0;

   public HandleAddPackingServiceContinuation(PnmOrderDetailsInteractor.AddPackingServiceHandler handler, Continuation<? super HandleAddPackingServiceContinuation> completion) {
      super((Continuation) completion);
      this.this$0 = handler;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // sign bit marks a resume through this continuation
      this.label |= Integer.MIN_VALUE;
      // Flag example: a label of 1 becomes 1 | Integer.MIN_VALUE, which is -2147483647. Whatever
      // the method returns goes straight back to whoever resumed this continuation.
      return PnmOrderDetailsInteractor.AddPackingServiceHandler._access$handleAddPackingService(this.this$0, this);
   }
}
