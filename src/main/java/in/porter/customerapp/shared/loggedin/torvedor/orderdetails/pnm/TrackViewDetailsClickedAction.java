/*
 * Sends a view-details click with the order CRN and status value to the OrderAnalyticsTracker held
 * by the captured PnmOrderDetailsInteractor, as a coroutine body that never suspends. Unlike the
 * classes that capture a tracker directly, this one keeps the interactor and asks it for the
 * tracker each time the body runs. invoke builds a new instance via create and starts it with
 * Unit.INSTANCE.
 */
package in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm;

import app.orderdetail.analytics.OrderAnalyticsTracker;

import in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.entities.PnmOrderDetails;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
   f = "PnmOrderDetailsInteractor.kt",
   l = {},
   i = {},
   s = {},
   n = {},
   m = "invokeSuspend",
   c = "in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.PnmOrderDetailsInteractor$SeeAllUpdatesHandler$handleTapSeeAllUpdates$2"
)
public final class TrackViewDetailsClickedAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final PnmOrderDetails $details;
   public final PnmOrderDetailsInteractor this$0;

   public TrackViewDetailsClickedAction(PnmOrderDetailsInteractor interactor, PnmOrderDetails details, Continuation<? super TrackViewDetailsClickedAction> completion) {
      super(2, (Continuation) completion);
      this.this$0 = interactor;
      this.$details = details;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // A failed Result is rethrown before the tracker is looked up.
      ResultKt.throwOnFailure(result);
      // The tracker is looked up when the body runs, not when the lambda is built, so whatever the
      // interactor holds at that moment is used.
      OrderAnalyticsTracker analytics = this.this$0.getAnalytics();
      // With no tracker, the event is skipped and the body still returns Unit; no error is raised.
      if (analytics != null) {
         PnmOrderDetails details = this.$details;
         analytics.trackViewDetailsClicked(details.getOrderSummary().getOrderCrn(), details.getOrderSummary().getOrderStatus().getValue());
      }

      return Unit.INSTANCE;
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
      // The new instance keeps the same interactor and details; only the completion is new.
      return (Continuation)(new TrackViewDetailsClickedAction(this.this$0, this.$details, (Continuation) completion));
   }

   @Override
   @Nullable
   public final Object invoke(@NotNull CoroutineScope scope, @Nullable Continuation<? super Unit> completion) {
      return ((TrackViewDetailsClickedAction)(Object)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }
}
