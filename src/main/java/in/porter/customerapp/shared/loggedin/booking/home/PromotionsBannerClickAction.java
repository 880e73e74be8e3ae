/*
 * Coroutine step that updates a banner click session and reports a promotions banner click. It
 * captures the BannerAnimationStore, the HomeInteractor and the promotion id. create copies all
 * three into a new instance, and invoke runs it at once, finishing with Unit without suspending.
 * The session is updated before its counts are read, so the analytics event carries the counts as
 * they stand after this click's update.
 */
package in.porter.customerapp.shared.loggedin.booking.home;

import app.home.analytics.HomeAnalyticsTracker;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.banner2.BannerAnimationStore;

// Coroutine body that updates the click session and reports a promotions banner click.
@DebugMetadata(
   c = "in.porter.customerapp.shared.loggedin.booking.home.HomeInteractor$PromotionsBannerTapHandler$handleClickSessionAndAnalytics$1",
   f = "HomeInteractor.kt",
   l = {},
   m = "invokeSuspend"
)
public final class PromotionsBannerClickAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final BannerAnimationStore $clickSession;
   public final HomeInteractor this$0;
   public final String $promotionId;

   public PromotionsBannerClickAction(BannerAnimationStore clickSession, HomeInteractor interactor, String promotionId, Continuation<? super PromotionsBannerClickAction> completion) {
      super(2, (Continuation) completion);
      this.$clickSession = clickSession;
      this.this$0 = interactor;
      this.$promotionId = promotionId;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // The constructor order (click session, interactor, promotion id) must be kept here so each
      // captured value lands in its own field.
      return (Continuation<Unit>) (Continuation) (new PromotionsBannerClickAction(this.$clickSession, this.this$0, this.$promotionId, (Continuation) completion));
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      return ((PromotionsBannerClickAction) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(result);
      BannerAnimationStore clickSession = this.$clickSession;
      // The click count is incremented and the session marked stale only when the store reports a
      // new click session. Otherwise both counts are reported exactly as already stored.
      if(clickSession.getIsNewClickSession()) {
         clickSession.incrementClickCount();
         clickSession.markStaleClickSession();
      }

      HomeAnalyticsTracker analytics = this.this$0.analytics;
      // clickCount and totalClickCount are read separately from the store and passed after the
      // promotion id in that order.
      int clickCount = clickSession.getClickCount();
      int totalClickCount = clickSession.getTotalClickCount();
      analytics.trackPromotionsBannerClicked(this.$promotionId, clickCount, totalClickCount);
      return Unit.INSTANCE;
   }
}
