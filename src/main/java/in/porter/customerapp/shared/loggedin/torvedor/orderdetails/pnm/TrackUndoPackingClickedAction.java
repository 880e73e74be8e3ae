/*
 * Sends an undo-packing click to PackagingOrderDetailAnalytics, taking the order CRN and status
 * value from the order summary inside the captured PnmOrderDetails, as a coroutine body that never
 * suspends. invoke asks create for a new instance with the same analytics and details and starts
 * it with Unit.INSTANCE.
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
   c = "in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.PnmOrderDetailsInteractor$RemovePackagingServiceHandler$recordTapEvent$2"
)
public final class TrackUndoPackingClickedAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final PackagingOrderDetailAnalytics $analytics;
   public final PnmOrderDetails $details;

   public TrackUndoPackingClickedAction(PackagingOrderDetailAnalytics analytics, PnmOrderDetails details, Continuation<? super TrackUndoPackingClickedAction> completion) {
      super(2, (Continuation) completion);
      this.$analytics = analytics;
      this.$details = details;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // A failed Result is rethrown before the details are read.
      ResultKt.throwOnFailure(result);
      PnmOrderDetails details = this.$details;
      String orderCrn = details.getOrderSummary().getOrderCrn();
      // The summary is fetched again for the status rather than reused from the line before; both
      // calls go to the same details object.
      String status = details.getOrderSummary().getOrderStatus().getValue();
      // TrackUndoPackingYesClickedAction sends the same two values to trackUndoPackingYesClicked.
      this.$analytics.trackUndoPackingClicked(orderCrn, status);
      return Unit.INSTANCE;
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
      // The value argument is ignored; each instance shares only the analytics and details
      // references.
      return (Continuation)(new TrackUndoPackingClickedAction(this.$analytics, this.$details, (Continuation) completion));
   }

   @Override
   @Nullable
   public final Object invoke(@NotNull CoroutineScope scope, @Nullable Continuation<? super Unit> completion) {
      return ((TrackUndoPackingClickedAction)(Object)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }
}
