/*
 * Sends an undo-packing yes click to PackagingOrderDetailAnalytics with the order CRN and status
 * value read from the summary in the captured PnmOrderDetails, using a coroutine body that runs
 * without suspending. invoke creates a new instance through create holding the same analytics and
 * details, then runs its body with Unit.INSTANCE. The body checks the incoming Result, reads both
 * fields and returns Unit.
 */
package in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm;

import app.orderdetail.analytics.PackagingOrderDetailAnalytics;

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
   c = "in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.PnmOrderDetailsInteractor$RemovePackagingServiceHandler$AlertDialogCallbacksImpl$trackUndoClick$1"
)
public final class TrackUndoPackingYesClickedAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final PackagingOrderDetailAnalytics $analytics;
   public final PnmOrderDetails $details;

   public TrackUndoPackingYesClickedAction(PackagingOrderDetailAnalytics analytics, PnmOrderDetails details, Continuation<? super TrackUndoPackingYesClickedAction> completion) {
      // Arity 2 covers the scope and completion of Function2.
      super(2, (Continuation) completion);
      this.$analytics = analytics;
      this.$details = details;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Throws if the coroutine was resumed with a failed Result.
      ResultKt.throwOnFailure(result);
      PnmOrderDetails details = this.$details;
      String orderCrn = details.getOrderSummary().getOrderCrn();
      // The status is reached through getOrderSummary() and getOrderStatus() with no null checks,
      // so details lacking either would throw here and nothing would be tracked.
      String status = details.getOrderSummary().getOrderStatus().getValue();
      this.$analytics.trackUndoPackingYesClicked(orderCrn, status);
      return Unit.INSTANCE;
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
      // Only the completion differs between instances.
      return (Continuation)(new TrackUndoPackingYesClickedAction(this.$analytics, this.$details, (Continuation) completion));
   }

   @Override
   @Nullable
   public final Object invoke(@NotNull CoroutineScope scope, @Nullable Continuation<? super Unit> completion) {
      return ((TrackUndoPackingYesClickedAction)(Object)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }
}
