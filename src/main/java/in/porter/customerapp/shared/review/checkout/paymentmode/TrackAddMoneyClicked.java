/*
 * Sends an add-money click event tagged with the vehicle id to the PaymentModeInteractor's
 * analytics, packaged as a coroutine body. The constructor captures the interactor. For each run,
 * create makes a new instance holding it, and invoke starts that instance with Unit. invokeSuspend
 * has no suspension point: it reads the vehicle id from the interactor's params, makes one
 * trackAddMoneyClicked call and completes with Unit.
 */
package in.porter.customerapp.shared.review.checkout.paymentmode;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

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
   c = "in.porter.customerapp.shared.review.checkout.paymentmode.PaymentModeInteractor$AttachRalleTorHandler$trackAddPrideFenEvents$2"
)
public final class TrackAddMoneyClicked extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   // Supplies both the analytics object and the params. Both are read only when the job runs.
   public final PaymentModeInteractor interactor;

   public TrackAddMoneyClicked(PaymentModeInteractor interactor, Continuation<? super TrackAddMoneyClicked> completion) {
      super(2, (Continuation) completion);
      this.interactor = interactor;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object $result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // If the coroutine was resumed with a failure, this rethrows it, before params or analytics
      // are read.
      ResultKt.throwOnFailure($result);
      PaymentModeInteractor interactor = this.interactor;
      // The vehicle id is taken from params at run time, so a run reports whatever id the params
      // hold then.
      interactor.analytics.trackAddMoneyClicked(interactor.params.getVehicleId());
      return Unit.INSTANCE;
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
      // The value argument is ignored. Only the interactor carries over to the new instance.
      Continuation<Unit> continuation = (Continuation<Unit>) (Continuation) (new TrackAddMoneyClicked(this.interactor, (Continuation) completion));
      return continuation;
   }

   @Override
   @Nullable
   public final Object invoke(@NotNull CoroutineScope p1, @Nullable Continuation<? super Unit> p2) {
      // Starts the new instance with Unit as a successful result, so throwOnFailure lets it
      // through.
      return ((TrackAddMoneyClicked) (Object) this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
   }
}
