/*
 * Logs a call-partner tap with the order's current status value to OrderAnalyticsTracker, run as a
 * coroutine body that never suspends. The order summary and tracker are captured when the lambda
 * is built. invoke copies them into a new instance via create and starts it with Unit.INSTANCE, so
 * repeated launches share nothing but those two references.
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
   c = "in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.PnmOrderDetailsInteractor$CallPartnerHandler$trackCallPartnerClicked$1"
)
public final class LogCallPartnerTapAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final OrderAnalyticsTracker $analytics;
   public final OrderSummary $summary;

   public LogCallPartnerTapAction(OrderAnalyticsTracker analytics, OrderSummary summary, Continuation<? super LogCallPartnerTapAction> completion) {
      super(2, (Continuation) completion);
      this.$analytics = analytics;
      this.$summary = summary;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // A failed Result is thrown here, before any analytics call.
      ResultKt.throwOnFailure(result);
      // The status is read when the body runs, not when the lambda is built, so it reflects the
      // summary object as it is at that moment.
      String status = this.$summary.getOrderStatus().getValue();
      this.$analytics.logCallPartnerTap(status);
      return Unit.INSTANCE;
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
      // The value argument is ignored; only the completion differs from the current instance.
      return (Continuation)(new LogCallPartnerTapAction(this.$analytics, this.$summary, (Continuation) completion));
   }

   @Override
   @Nullable
   public final Object invoke(@NotNull CoroutineScope scope, @Nullable Continuation<? super Unit> completion) {
      return ((LogCallPartnerTapAction)(Object)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }
}
