/*
 * Sends one add-packaging-service tap event to PackagingOrderDetailAnalytics, labelled with the
 * captured tap name, from a coroutine body with no suspension points. invoke builds a fresh copy
 * through create and runs invokeSuspend on it, so each launch gets its own instance with the same
 * captured analytics and tap name.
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
   c = "in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.PnmOrderDetailsInteractor$AddPackingServiceHandler$recordTapEvent$1"
)
public final class AddPackingServiceTapEventAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final PackagingOrderDetailAnalytics $analytics;
   public final String $tapName;

   public AddPackingServiceTapEventAction(PackagingOrderDetailAnalytics analytics, String tapName, Continuation<? super AddPackingServiceTapEventAction> completion) {
      // Arity 2 matches Function2: the scope and the completion.
      super(2, (Continuation) completion);
      this.$analytics = analytics;
      this.$tapName = tapName;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Rethrows if the coroutine was started or resumed with a failed Result, so the event is not
      // logged after a failure.
      ResultKt.throwOnFailure(result);
      this.$analytics.logAddPackagingServiceTap(this.$tapName);
      return Unit.INSTANCE;
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
      return (Continuation)(new AddPackingServiceTapEventAction(this.$analytics, this.$tapName, (Continuation) completion));
   }

   @Override
   @Nullable
   public final Object invoke(@NotNull CoroutineScope scope, @Nullable Continuation<? super Unit> completion) {
      // create ignores the scope; Unit.INSTANCE starts the body, which runs to the end and returns
      // Unit without suspending.
      return ((AddPackingServiceTapEventAction)(Object)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }
}
