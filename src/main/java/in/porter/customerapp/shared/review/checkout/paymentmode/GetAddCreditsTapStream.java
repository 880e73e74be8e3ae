/*
 * Reacts to each Unit value it receives, used as a tap signal, by calling the
 * AttachRalleTorHandler's trackAddPrideFenEvents access method. Its first parameter is Unit rather
 * than a CoroutineScope. The constructor captures only the handler. For each value, create makes a
 * new instance with that handler, and invoke starts it. The body has no suspension point and
 * completes with Unit.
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
   c = "in.porter.customerapp.shared.review.checkout.paymentmode.PaymentModeInteractor$AttachRalleTorHandler$getAddCreditsTapStream$1"
)
public final class GetAddCreditsTapStream extends SuspendLambda implements Function2<Unit, Continuation<? super Unit>, Object> {
   // The only captured state. It is needed because trackAddPrideFenEvents belongs to the handler,
   // not to PaymentModeInteractor.
   public final PaymentModeInteractor.AttachRalleTorHandler handler;

   public GetAddCreditsTapStream(PaymentModeInteractor.AttachRalleTorHandler handler, Continuation<? super GetAddCreditsTapStream> completion) {
      super(2, (Continuation) completion);
      this.handler = handler;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object $result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // If the coroutine was resumed with a failure, this rethrows it, and the handler call is
      // skipped.
      ResultKt.throwOnFailure($result);
      PaymentModeInteractor.AttachRalleTorHandler._access$trackAddPrideFenEvents(this.handler);
      return Unit.INSTANCE;
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
      // The incoming Unit value is ignored. Only the handler carries over to the new instance.
      Continuation<Unit> continuation = (Continuation<Unit>) (Continuation) (new GetAddCreditsTapStream(this.handler, (Continuation) completion));
      return continuation;
   }

   @Override
   @Nullable
   public final Object invoke(@NotNull Unit p1, @Nullable Continuation<? super Unit> p2) {
      // The received Unit goes to create, where it is dropped. Each value therefore triggers
      // exactly one handler call.
      return ((GetAddCreditsTapStream) (Object) this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
   }
}
