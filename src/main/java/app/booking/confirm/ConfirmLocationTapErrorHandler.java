/*
 * A suspend lambda that takes a scope and a Throwable. It completes with Unit without reading
 * either one, so a reported error goes no further.
 */
package app.booking.confirm;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * Ignores errors raised while handling a confirm-location tap.
 */
@DebugMetadata(
   f = "ConfirmationInteractor.kt",
   l = {},
   m = "invokeSuspend",
   c = "com.zenrevan.android.customerapp.loggedin.confirmlocation.ConfirmationInteractor$handleConfirmLocationTap$3"
)
public final class ConfirmLocationTapErrorHandler extends SuspendLambda implements Function3<CoroutineScope, Throwable, Continuation<? super Unit>, Object> {

   @Override
   public final Object invoke(CoroutineScope scope, Throwable error, Continuation<? super Unit> completion) {
      // Each call builds a new instance with arity 3 and runs it at once. The scope and error
      // arguments are never stored.
      return new ConfirmLocationTapErrorHandler(3, completion).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // This throws only if the resumed result is itself a failure. The Throwable passed to invoke
      // never reaches this point.
      ResultKt.throwOnFailure(result);
      return Unit.INSTANCE;
   }

   public ConfirmLocationTapErrorHandler(int arity, Continuation completion) {
      super(arity, completion);
   }
}
