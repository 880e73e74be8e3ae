/*
 * Sends one undo-packaging-service tap to PackagingOrderDetailAnalytics, labelled by the captured
 * tap name, from a coroutine body with no suspension points. invoke makes a fresh instance through
 * create carrying the same analytics object and tap name, then runs it with Unit.INSTANCE so it
 * completes within that same call.
 */
package in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm;

import app.orderdetail.analytics.PackagingOrderDetailAnalytics;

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
   c = "in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.PnmOrderDetailsInteractor$RemovePackagingServiceHandler$recordTapEvent$1"
)
public final class LogUndoPackagingServiceTapAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final PackagingOrderDetailAnalytics $analytics;
   // Passed as given to logUndoPackagingServiceTap; this class neither checks nor alters it.
   public final String $tapName;

   public LogUndoPackagingServiceTapAction(PackagingOrderDetailAnalytics analytics, String tapName, Continuation<? super LogUndoPackagingServiceTapAction> completion) {
      // Arity 2 matches the scope and completion of Function2.
      super(2, (Continuation) completion);
      this.$analytics = analytics;
      this.$tapName = tapName;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Throws if the incoming Result is a failure, before the tap is logged.
      ResultKt.throwOnFailure(result);
      this.$analytics.logUndoPackagingServiceTap(this.$tapName);
      return Unit.INSTANCE;
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
      // Each call yields a separate coroutine instance; only the captured references are shared.
      return (Continuation)(new LogUndoPackagingServiceTapAction(this.$analytics, this.$tapName, (Continuation) completion));
   }

   @Override
   @Nullable
   public final Object invoke(@NotNull CoroutineScope scope, @Nullable Continuation<? super Unit> completion) {
      return ((LogUndoPackagingServiceTapAction)(Object)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }
}
