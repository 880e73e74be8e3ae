/*
 * Reacts to each Unit value it receives, used as a tap signal, by firing the interactor's
 * add-money click event on its analytics. Its first parameter is Unit rather than a
 * CoroutineScope. The constructor captures the PaymentModeInteractor. For each value, create makes
 * a new instance with it, and invoke starts it. The body has no suspension point and completes
 * with Unit.
 */
package in.porter.customerapp.shared.review.checkout.paymentmode;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
   f = "PaymentModeInteractor.kt",
   l = {},
   i = {},
   s = {},
   n = {},
   m = "invokeSuspend",
   c = "in.porter.customerapp.shared.review.checkout.paymentmode.PaymentModeInteractor$AttachRalleTorHandler$getPaytmAddMoneyTapStream$1"
)
public final class GetPaytmAddMoneyTapStream extends SuspendLambda implements Function2<Unit, Continuation<? super Unit>, Object> {
   // Captured so the analytics object is read from the interactor when the job runs, not when it
   // is built.
   public final PaymentModeInteractor interactor;

   public GetPaytmAddMoneyTapStream(PaymentModeInteractor interactor, Continuation<? super GetPaytmAddMoneyTapStream> completion) {
      super(2, (Continuation) completion);
      this.interactor = interactor;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object $result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // If the coroutine was resumed with a failure, this rethrows it, and no click is tracked.
      ResultKt.throwOnFailure($result);
      this.interactor.analytics.trackPaytmAddMoneyClicked();
      return Unit.INSTANCE;
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
      // The incoming Unit value is ignored. Only the interactor carries over to the new instance.
      Continuation<Unit> continuation = (Continuation<Unit>) (Continuation) (new GetPaytmAddMoneyTapStream(this.interactor, (Continuation) completion));
      return continuation;
   }

   @Override
   @Nullable
   public final Object invoke(@NotNull Unit p1, @Nullable Continuation<? super Unit> p2) {
      // Starts the new instance with Unit as a successful result, so throwOnFailure lets it
      // through.
      return ((GetPaytmAddMoneyTapStream) (Object) this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
   }
}
