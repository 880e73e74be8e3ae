/*
 * Continuation object for PromotionsBannerVisibilityHandler.handlePromotionsBannerVisibility. It
 * keeps a boolean slot, the delivered value and the label. On resumption it flags the label and
 * re-enters handlePromotionsBannerVisibility with itself.
 */
package in.porter.customerapp.shared.loggedin.booking.home;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Suspension state of PromotionsBannerVisibilityHandler.handlePromotionsBannerVisibility.
@DebugMetadata(
   c = "in.porter.customerapp.shared.loggedin.booking.home.HomeInteractor$PromotionsBannerVisibilityHandler",
   f = "HomeInteractor.kt",
   l = 274,
   m = "handlePromotionsBannerVisibility"
)
public final class PromotionsBannerHandleVisibilityContinuation extends ContinuationImpl {
   public boolean Z$0;
   public Object result;
   public int resultLabel;
   public final HomeInteractor.PromotionsBannerVisibilityHandler this$0;

   public PromotionsBannerHandleVisibilityContinuation(HomeInteractor.PromotionsBannerVisibilityHandler handler, Continuation<? super PromotionsBannerHandleVisibilityContinuation> completion) {
      super((Continuation) completion);
      this.this$0 = handler;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Flagging the sign bit makes handlePromotionsBannerVisibility continue from its saved label
      // instead of treating the call as a fresh start.
      this.resultLabel |= Integer.MIN_VALUE;
      return this.this$0.handlePromotionsBannerVisibility(false, this);
   }
}
