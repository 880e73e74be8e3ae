/*
 * Fires the trackAddPrideFenClicked event on a PaymentModeInteractor's analytics, packaged as a
 * coroutine body. The constructor captures the interactor. For each run, create makes a new
 * instance holding it, and invoke starts that instance with Unit. invokeSuspend has no suspension
 * point and passes no arguments to the event. It makes exactly one call and completes with Unit.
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
   c = "in.porter.customerapp.shared.review.checkout.paymentmode.PaymentModeInteractor$AttachRalleTorHandler$trackAddPrideFenEvents$1"
)
public final class TrackAddPrideFenEvents extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   // The only captured state. The analytics object is read from it when the job runs.
   public final PaymentModeInteractor interactor;

   public TrackAddPrideFenEvents(PaymentModeInteractor interactor, Continuation<? super TrackAddPrideFenEvents> completion) {
      super(2, (Continuation) completion);
      this.interactor = interactor;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object $result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // If the coroutine was resumed with a failure, this rethrows it, and the event is not sent.
      ResultKt.throwOnFailure($result);
      this.interactor.analytics.trackAddPrideFenClicked();
      return Unit.INSTANCE;
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
      // The value argument is ignored. Each run gets a fresh instance bound to the same
      // interactor.
      Continuation<Unit> continuation = (Continuation<Unit>) (Continuation) (new TrackAddPrideFenEvents(this.interactor, (Continuation) completion));
      return continuation;
   }

   @Override
   @Nullable
   public final Object invoke(@NotNull CoroutineScope p1, @Nullable Continuation<? super Unit> p2) {
      // Starts the new instance with Unit as a successful result, so throwOnFailure lets it
      // through.
      return ((TrackAddPrideFenEvents) (Object) this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
   }
}
