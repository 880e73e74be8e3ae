/*
 * Logs a contact-us click on OrderAnalyticsTracker, keyed by the order CRN taken from the captured
 * OrderSummary, as a coroutine body that never suspends. invoke builds a new instance through
 * create with the same tracker and summary and starts it with Unit.INSTANCE. The body checks the
 * incoming Result, reads the CRN and returns Unit.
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
   c = "in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.PnmOrderDetailsInteractor$ContactUsHandler$trackContactUsClicked$1"
)
public final class LogContactUsClickedAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final OrderAnalyticsTracker $analytics;
   public final OrderSummary $summary;

   public LogContactUsClickedAction(OrderAnalyticsTracker analytics, OrderSummary summary, Continuation<? super LogContactUsClickedAction> completion) {
      // Arity 2 covers the scope and completion parameters of Function2.
      super(2, (Continuation) completion);
      this.$analytics = analytics;
      this.$summary = summary;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // A failed Result is rethrown before the summary is read.
      ResultKt.throwOnFailure(result);
      // Only the CRN is sent here; the order status is not part of this event.
      String orderCrn = this.$summary.getOrderCrn();
      this.$analytics.logContactUsClicked(orderCrn);
      return Unit.INSTANCE;
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
      return (Continuation)(new LogContactUsClickedAction(this.$analytics, this.$summary, (Continuation) completion));
   }

   @Override
   @Nullable
   public final Object invoke(@NotNull CoroutineScope scope, @Nullable Continuation<? super Unit> completion) {
      // The scope passed in is dropped by create; only the completion is kept.
      return ((LogContactUsClickedAction)(Object)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }
}
