/*
 * Holds the resumable state of the interactor's mayCollectPayment suspend function. On each
 * resume, invokeSuspend records the incoming result, flags label, and calls mayCollectPayment
 * again with this object, so the call can pick up from the saved label.
 */
package app.order2;

import in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.PnmOrderDetailsInteractor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
   c = "in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.PnmOrderDetailsInteractor",
   f = "PnmOrderDetailsInteractor.kt",
   l = {395, 397},
   m = "mayCollectPayment"
)
public final class MayCollectPaymentContinuation extends ContinuationImpl {

   // Step index of the suspend state machine; the sign bit is set on resume.
   public int label;
   // Value or failure delivered by the last resume.
   public Object result;

   public final PnmOrderDetailsInteractor interactor;

   public MayCollectPaymentContinuation(PnmOrderDetailsInteractor interactor, Continuation<? super MayCollectPaymentContinuation> completion) {
      super((Continuation) completion);
      this.interactor = interactor;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // sign bit marks the continuation as resumed for the suspend state machine
      this.label = this.label | Integer.MIN_VALUE;
      // First argument is null on this path; this continuation is passed back in as the one to
      // resume.
      return this.interactor.mayCollectPayment(null, this);
   }
}
