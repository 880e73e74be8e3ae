/*
 * Coroutine body that reports a pay-online click to packaging analytics, using the order CRN and
 * the order status value read from the captured order details. invoke builds a fresh copy through
 * create and runs it at once; the body never suspends.
 */
package app.order2;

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
   c = "in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.PnmOrderDetailsInteractor$mayCollectPayment$3",
   f = "PnmOrderDetailsInteractor.kt",
   l = {},
   m = "invokeSuspend"
)
public final class TrackPayOnlineClickedAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

   // Both captured values are passed unchanged to each copy made by create.
   public final PackagingOrderDetailAnalytics analytics;
   public final PnmOrderDetails details;

   public TrackPayOnlineClickedAction(PackagingOrderDetailAnalytics analytics, PnmOrderDetails details, Continuation<? super TrackPayOnlineClickedAction> completion) {
      // Arity 2 matches the Function2 shape of a scope plus a continuation.
      super(2, (Continuation) completion);
      this.analytics = analytics;
      this.details = details;
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
      // The scope argument is ignored.
      return (Continuation<Unit>)(Continuation)(new TrackPayOnlineClickedAction(this.analytics, this.details, (Continuation) completion));
   }

   @Override
   @Nullable
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      // Unit is the initial resume value.
      return ((TrackPayOnlineClickedAction)(Object)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // A failed result is rethrown before tracking.
      ResultKt.throwOnFailure(result);
      // Precondition: details must be the PnmOrderDetails.Pnm variant; any other subtype raises
      // ClassCastException here. Both values come from the same order summary.
      this.analytics.trackPayOnlineClicked(((PnmOrderDetails.Pnm) this.details).getOrderSummary().getOrderCrn(), ((PnmOrderDetails.Pnm) this.details).getOrderSummary().getOrderStatus().getValue());
      return Unit.INSTANCE;
   }
}
