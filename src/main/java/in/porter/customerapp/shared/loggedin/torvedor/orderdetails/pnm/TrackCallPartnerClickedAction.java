/*
 * Sends a call-partner click to OrderAnalyticsTracker with both the order CRN and the status value
 * from the captured OrderSummary, running as a coroutine body that never suspends. invoke copies
 * the tracker and summary into a new instance through create and starts it with Unit.INSTANCE. The
 * body rethrows a failed Result, reads the two fields and returns Unit.
 */
package in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm;

import app.orderdetail.analytics.OrderAnalyticsTracker;

import in.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.OrderSummary;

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
   c = "in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.PnmOrderDetailsInteractor$CallPartnerHandler$trackCallPartnerClicked$2"
)
public final class TrackCallPartnerClickedAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final OrderAnalyticsTracker $analytics;
   public final OrderSummary $summary;

   public TrackCallPartnerClickedAction(OrderAnalyticsTracker analytics, OrderSummary summary, Continuation<? super TrackCallPartnerClickedAction> completion) {
      super(2, (Continuation) completion);
      this.$analytics = analytics;
      this.$summary = summary;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // A failed Result is thrown here, so nothing is tracked after a failure.
      ResultKt.throwOnFailure(result);
      OrderSummary summary = this.$summary;
      String orderCrn = summary.getOrderCrn();
      // getOrderStatus() is dereferenced with no check, so the summary must carry a status.
      // LogCallPartnerTapAction reads the same value for its tap event.
      String status = summary.getOrderStatus().getValue();
      this.$analytics.trackCallPartnerClicked(orderCrn, status);
      return Unit.INSTANCE;
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
      // The value argument is ignored; only the completion changes between instances.
      return (Continuation)(new TrackCallPartnerClickedAction(this.$analytics, this.$summary, (Continuation) completion));
   }

   @Override
   @Nullable
   public final Object invoke(@NotNull CoroutineScope scope, @Nullable Continuation<? super Unit> completion) {
      return ((TrackCallPartnerClickedAction)(Object)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }
}
