/*
 * Coroutine body that passes a boxed integer to the submit-tap handler's trackSubmitTapEvent
 * through its static accessor. invoke runs a fresh copy made by create. The body never suspends:
 * it rethrows a failed resume value, otherwise makes the one call and returns Unit.
 */
package in.porter.customerapp.shared.loggedin.torvedor.canceltrip;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
   f = "CancelTripInteractor.kt",
   l = {},
   m = "invokeSuspend",
   c = "in.porter.customerapp.shared.loggedin.torvedor.canceltrip.CancelTripInteractor$SubmitTapHandler$onSubmitTap$2"
)
public final class TrackSubmitTapEventCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final CancelTripInteractor.SubmitTapHandler handler;
   // Boxed Integer, so null is possible; it is forwarded as is, and this class never unboxes it.
   public final Integer value;

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      return ((TrackSubmitTapEventCoroutine)(Object)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
      // The value parameter of create is ignored and only shadows the field name; the copy takes
      // this.value.
      TrackSubmitTapEventCoroutine coroutine = new TrackSubmitTapEventCoroutine(this.handler, this.value, (Continuation) completion);
      return (Continuation)coroutine;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(result);
      CancelTripInteractor.SubmitTapHandler._access$trackSubmitTapEvent(this.handler, this.value);
      return Unit.INSTANCE;
   }

   public TrackSubmitTapEventCoroutine(CancelTripInteractor.SubmitTapHandler handler, Integer value, Continuation<? super TrackSubmitTapEventCoroutine> completion) {
      super(2, (Continuation) completion);
      this.handler = handler;
      this.value = value;
   }
}
