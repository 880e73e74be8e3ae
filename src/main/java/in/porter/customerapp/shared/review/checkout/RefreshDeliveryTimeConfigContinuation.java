/*
 * Holds the resume state for the suspend method refreshDeliveryTimeConfig of the duration update
 * handler. The result field keeps what the method was resumed with, label keeps its step, and
 * updateHandler is the receiver it runs on. When awaited work completes, invokeSuspend stores the
 * result, marks the label and re-enters the method through its access method, passing itself back
 * in.
 */
package in.porter.customerapp.shared.review.checkout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   f = "CheckoutInteractor.kt",
   l = {1496, 1497},
   i = {},
   s = {},
   n = {},
   m = "refreshDeliveryTimeConfig",
   c = "in.porter.customerapp.shared.review.checkout.CheckoutInteractor$DeliveryTimeConfigUpdateHandler$DurationUpdateHandler"
)
public final class RefreshDeliveryTimeConfigContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   // Receiver needed to re-enter the method. It is fixed at construction and copied nowhere else.
   public final CheckoutInteractor.DeliveryTimeConfigUpdateHandler.DurationUpdateHandler updateHandler;

   public RefreshDeliveryTimeConfigContinuation(CheckoutInteractor.DeliveryTimeConfigUpdateHandler.DurationUpdateHandler updateHandler, Continuation<? super RefreshDeliveryTimeConfigContinuation> completion) {
      super((Continuation) completion);
      this.updateHandler = updateHandler;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object $result) {
      // Must be stored before re-entry, because the only thing handed to the method here is this
      // continuation.
      this.result = $result;
      // Sign bit flags a resumed call so the suspend function continues from its saved state
      this.label |= Integer.MIN_VALUE;
      // Whatever the method returns is passed up unchanged to the caller of invokeSuspend.
      return CheckoutInteractor.DeliveryTimeConfigUpdateHandler.DurationUpdateHandler._access$refreshDeliveryTimeConfig(this.updateHandler, (double)0.0F, 0, this);
   }
}
