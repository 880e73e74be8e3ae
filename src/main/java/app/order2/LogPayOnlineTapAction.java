/*
 * Coroutine body that looks up the interactor's OrderAnalyticsTracker and logs a pay-online tap if
 * one is present. invoke builds a fresh copy through create and runs invokeSuspend on it at once.
 * The body never suspends, so it finishes in that single call and returns Unit.
 */
package app.order2;

import app.orderdetail.analytics.OrderAnalyticsTracker;

import in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.PnmOrderDetailsInteractor;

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
   c = "in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.PnmOrderDetailsInteractor$mayCollectPayment$2",
   f = "PnmOrderDetailsInteractor.kt",
   l = {},
   m = "invokeSuspend"
)
public final class LogPayOnlineTapAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

   // Captured interactor; create hands this same reference to every fresh copy.
   public final PnmOrderDetailsInteractor interactor;

   public LogPayOnlineTapAction(PnmOrderDetailsInteractor interactor, Continuation<? super LogPayOnlineTapAction> completion) {
      // Arity 2 matches the Function2 shape of a scope plus a continuation.
      super(2, (Continuation) completion);
      this.interactor = interactor;
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
      // The value argument (the scope) is ignored; only the interactor and the new completion
      // carry over.
      return (Continuation<Unit>)(Continuation)(new LogPayOnlineTapAction(this.interactor, (Continuation) completion));
   }

   @Override
   @Nullable
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      // Unit stands in as the initial resume value because nothing has run yet.
      return ((LogPayOnlineTapAction)(Object)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      // The suspension marker is read but unused, since no step here suspends.
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // A failed result is rethrown before any logging happens.
      ResultKt.throwOnFailure(result);
      OrderAnalyticsTracker analytics = this.interactor.getAnalytics();
      // With no tracker available, nothing is logged but the body still completes normally with
      // Unit.
      if (analytics != null) {
         analytics.logPayOnlineTap();
      }

      return Unit.INSTANCE;
   }
}
