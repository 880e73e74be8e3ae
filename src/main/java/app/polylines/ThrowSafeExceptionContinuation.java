/*
 * Two-argument suspend block that, when run in a CoroutineScope, throws the Exception given at
 * construction. create builds a fresh copy bound to the same error, and invoke runs that copy with
 * Unit.
 */
package app.polylines;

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
   c = "in.porter.kmputils.locations.polylines.PolylineEtaManagerImpl$throwSafeException$1",
   f = "PolylineEtaManagerImpl.kt",
   i = {},
   l = {},
   m = "invokeSuspend",
   n = {},
   s = {}
)
public final class ThrowSafeExceptionContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final Exception error;

   public ThrowSafeExceptionContinuation(final Exception error, final Continuation<? super ThrowSafeExceptionContinuation> completion) {
      // Arity 2 matches the Function2 shape of scope plus continuation.
      super(2, (Continuation) completion);
      this.error = error;
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(@Nullable final Object value, @NotNull final Continuation<?> completion) {
      return (Continuation<Unit>)(Continuation)(new ThrowSafeExceptionContinuation(this.error, (Continuation) completion));
   }

   @Override
   @Nullable
   public final Object invoke(@NotNull final CoroutineScope scope, @Nullable final Continuation<? super Unit> completion) {
      return ((ThrowSafeExceptionContinuation)(Object)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull final Object result) {
      try {
         IntrinsicsKt.getCOROUTINE_SUSPENDED();
         // A failed Result passed in is thrown first; otherwise the stored error is thrown. If
         // error is null, the throw raises NullPointerException instead.
         ResultKt.throwOnFailure(result);
         throw this.error;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The RuntimeException return type only lets callers write throw rethrow(...); the method
      // never returns normally.
      throw (T) thrown;
   }
}
