/*
 * A four-argument coroutine lambda that returns the given position as a boxed Integer. The vehicle
 * list and the Unit it receives are ignored. Each typed invoke creates a fresh instance with arity
 * 4, stores the position in it, and runs invokeSuspend immediately. Nothing suspends, so the
 * result comes back from the call itself.
 */
package com.zenrevan.android.customerapp.loggedin.review.rental;

import com.zenrevan.android.customerapp.model.Vehicle;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

import java.util.List;

@DebugMetadata(
   f = "RentalInteractor.kt",
   l = {},
   i = {},
   s = {},
   n = {},
   m = "invokeSuspend",
   c = "com.zenrevan.android.customerapp.loggedin.review.rental.RentalInteractor$MaybeScrollToRevealSelection$getScrollToRevealSelectionStream$1"
)
public final class ScrollToRevealSelectionContinuation extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
   // Set by invoke on the fresh instance just before invokeSuspend reads it.
   public int position;

   public final Object invoke(int position, List<Vehicle> vehicles, Unit unit, Continuation<? super Integer> completion) {
      // A new instance per call keeps one call's position from leaking into another.
      ScrollToRevealSelectionContinuation continuation = new ScrollToRevealSelectionContinuation(4, completion);
      continuation.position = position;
      return continuation.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3, Object p4) {
      // The first argument arrives boxed and is unboxed through Number: an Integer 3 becomes the
      // int 3, which invokeSuspend then returns re-boxed.
      return invoke(((Number)p1).intValue(), (List)p2, (Unit)p3, (Continuation)p4);
   }

   // Emits the selected position unchanged.
   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // If the coroutine was resumed with a failure, that exception is rethrown instead of the
      // position being returned.
      ResultKt.throwOnFailure(result);
      return Boxing.boxInt(this.position);
   }

   // The arity is supplied by the caller. invoke passes 4, matching Function4.
   public ScrollToRevealSelectionContinuation(int arity, Continuation completion) {
      super(arity, completion);
   }
}
