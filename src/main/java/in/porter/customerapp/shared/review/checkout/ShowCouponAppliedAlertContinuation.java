/*
 * Holds the resume state for the suspend method showCouponAppliedAlert of the coupon alert stream
 * handler. result keeps the value delivered on resume, label the saved step, and handler the
 * receiver. invokeSuspend stores the result, marks the label and calls the method again through
 * its access method with this continuation, so the call picks up where it paused.
 */
package in.porter.customerapp.shared.review.checkout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   f = "CheckoutInteractor.kt",
   l = {1339, 1340},
   i = {},
   s = {},
   n = {},
   m = "showCouponAppliedAlert",
   c = "in.porter.customerapp.shared.review.checkout.CheckoutInteractor$CouponSectionJobs$ShowCouponAppliedAlertStreamHandler"
)
public final class ShowCouponAppliedAlertContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final CheckoutInteractor.CouponSectionJobs.ShowCouponAppliedAlertStreamHandler handler;

   public ShowCouponAppliedAlertContinuation(CheckoutInteractor.CouponSectionJobs.ShowCouponAppliedAlertStreamHandler handler, Continuation<? super ShowCouponAppliedAlertContinuation> completion) {
      super((Continuation) completion);
      this.handler = handler;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object $result) {
      // Stored first, because the re-entered method gets only this continuation and the handler,
      // not the result itself.
      this.result = $result;
      // Sign bit flags a resumed call so the suspend function continues from its saved state
      this.label |= Integer.MIN_VALUE;
      // The return value is passed straight up unchanged, whether the method paused again or
      // finished.
      return CheckoutInteractor.CouponSectionJobs.ShowCouponAppliedAlertStreamHandler._access$showCouponAppliedAlert(this.handler, this);
   }
}
