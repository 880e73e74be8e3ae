/*
 * Records one contact-us bottom-sheet tap on OrderAnalyticsTracker from a coroutine body that
 * takes no order data and never suspends. The tracker is its only captured value. invoke asks
 * create for a fresh instance bound to the given completion and runs its body at once with
 * Unit.INSTANCE.
 */
package in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm;

import app.orderdetail.analytics.OrderAnalyticsTracker;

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
   c = "in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.PnmOrderDetailsInteractor$ContactUsHandler$trackContactUsClicked$2"
)
public final class LogContactUsBottomSheetTapAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final OrderAnalyticsTracker $analytics;

   public LogContactUsBottomSheetTapAction(OrderAnalyticsTracker analytics, Continuation<? super LogContactUsBottomSheetTapAction> completion) {
      // Arity 2 matches the Function2 pair of scope and completion.
      super(2, (Continuation) completion);
      this.$analytics = analytics;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Rethrows a failed Result, so the tap is not logged after a failure.
      ResultKt.throwOnFailure(result);
      this.$analytics.logContactUsBottomSheetTap();
      return Unit.INSTANCE;
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
      // A new instance per call keeps each run's continuation state apart while sharing the same
      // tracker.
      return (Continuation)(new LogContactUsBottomSheetTapAction(this.$analytics, (Continuation) completion));
   }

   @Override
   @Nullable
   public final Object invoke(@NotNull CoroutineScope scope, @Nullable Continuation<? super Unit> completion) {
      return ((LogContactUsBottomSheetTapAction)(Object)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }
}
