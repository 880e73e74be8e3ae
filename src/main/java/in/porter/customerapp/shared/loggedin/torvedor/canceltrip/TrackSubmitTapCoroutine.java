/*
 * Coroutine body that hands a tap source to the submit-tap handler's trackSubmitTap through its
 * static accessor. invoke builds a fresh copy with create and runs it straight away. The body has
 * no suspension point and returns Unit once the call returns; any exception from the call
 * propagates out of invokeSuspend.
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
   c = "in.porter.customerapp.shared.loggedin.torvedor.canceltrip.CancelTripInteractor$SubmitTapHandler$trackSubmitTapEvent$1"
)
public final class TrackSubmitTapCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final CancelTripInteractor.SubmitTapHandler handler;
   public final String source;

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      return ((TrackSubmitTapCoroutine)(Object)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
      // Only the handler and source are copied; the value argument of create is ignored.
      TrackSubmitTapCoroutine coroutine = new TrackSubmitTapCoroutine(this.handler, this.source, (Continuation) completion);
      return (Continuation)coroutine;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Rethrows a failure carried in the resumed value, so the handler is not called in that
      // case.
      ResultKt.throwOnFailure(result);
      // The accessor is the route into the handler's method from this separate class; source is
      // passed through unchanged.
      CancelTripInteractor.SubmitTapHandler._access$trackSubmitTap(this.handler, this.source);
      return Unit.INSTANCE;
   }

   public TrackSubmitTapCoroutine(CancelTripInteractor.SubmitTapHandler handler, String source, Continuation<? super TrackSubmitTapCoroutine> completion) {
      super(2, (Continuation) completion);
      this.handler = handler;
      this.source = source;
   }
}
