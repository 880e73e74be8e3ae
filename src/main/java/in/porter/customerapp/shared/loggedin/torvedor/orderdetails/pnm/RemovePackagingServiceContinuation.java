/*
 * Holds the suspended state of removePackagingService on the AlertDialogCallbacksImpl of
 * PnmOrderDetailsInteractor.RemovePackagingServiceHandler, so that the call resumes where it
 * stopped. Its only link to that method is invokeSuspend, which stores the resumed value, sets the
 * resume flag on label, and calls back in through _access$removePackagingService with this object.
 */
package in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
   f = "PnmOrderDetailsInteractor.kt",
   l = {630, 631},
   i = {},
   s = {},
   n = {},
   m = "removePackagingService",
   c = "in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.PnmOrderDetailsInteractor$RemovePackagingServiceHandler$AlertDialogCallbacksImpl"
)
public final class RemovePackagingServiceContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   // The callbacks object that the method is re-entered on; it is fixed at construction.
   public final PnmOrderDetailsInteractor.RemovePackagingServiceHandler.AlertDialogCallbacksImpl this$0;

   public RemovePackagingServiceContinuation(PnmOrderDetailsInteractor.RemovePackagingServiceHandler.AlertDialogCallbacksImpl callbacks, Continuation<? super RemovePackagingServiceContinuation> completion) {
      super((Continuation) completion);
      this.this$0 = callbacks;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // sign bit marks a resume through this continuation
      this.label |= Integer.MIN_VALUE;
      return PnmOrderDetailsInteractor.RemovePackagingServiceHandler.AlertDialogCallbacksImpl._access$removePackagingService(this.this$0, this);
   }
}
