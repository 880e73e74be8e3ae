/*
 * Continuation object for PromotionsBannerVisibilityHandler.canShowPromotionsBanner. It holds a
 * boolean, two ints and a String alongside the delivered value and the label, so they survive a
 * suspension. On resumption invokeSuspend stores the value, sets the label's sign bit and calls
 * canShowPromotionsBanner again with this object.
 */
package in.porter.customerapp.shared.loggedin.booking.home;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Suspension state of PromotionsBannerVisibilityHandler.canShowPromotionsBanner.
@DebugMetadata(
   c = "in.porter.customerapp.shared.loggedin.booking.home.HomeInteractor$PromotionsBannerVisibilityHandler",
   f = "HomeInteractor.kt",
   l = {313, 314},
   m = "canShowPromotionsBanner"
)
public final class PromotionsBannerVisibilityContinuation extends ContinuationImpl {
   public boolean Z$0;
   public int I$0;
   public int I$1;
   public String L$0;
   public Object result;
   public int resultLabel;
   public final HomeInteractor.PromotionsBannerVisibilityHandler this$0;

   public PromotionsBannerVisibilityContinuation(HomeInteractor.PromotionsBannerVisibilityHandler handler, Continuation<? super PromotionsBannerVisibilityContinuation> completion) {
      // completion is resumed with canShowPromotionsBanner's final result once that method
      // returns.
      super((Continuation) completion);
      this.this$0 = handler;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      this.resultLabel |= Integer.MIN_VALUE;
      return this.this$0.canShowPromotionsBanner(null, false, this);
   }
}
