/*
 * Runs one coroutine step: it passes the serviceability flag captured at construction to
 * ErrorScreenHandler.trackPickupUnserviceable and completes with Unit without suspending. invoke
 * builds a fresh copy through create and runs that copy's body at once. Each launch therefore
 * works on its own instance while sharing the same handler and flag.
 */
package in.porter.customerapp.shared.loggedin.booking.home;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// Coroutine body that reports an unserviceable pickup.
@DebugMetadata(
   c = "in.porter.customerapp.shared.loggedin.booking.home.HomeInteractor$ErrorScreenHandler$handleServiceabilityStatus$2",
   f = "HomeInteractor.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ErrorScreenTrackUnserviceableAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final boolean $isServiceable;
   public final HomeInteractor.ErrorScreenHandler this$0;

   public ErrorScreenTrackUnserviceableAction(HomeInteractor.ErrorScreenHandler handler, boolean isServiceable, Continuation<? super ErrorScreenTrackUnserviceableAction> completion) {
      // Arity 2 matches the two inputs this lambda takes: the CoroutineScope and the continuation.
      super(2, (Continuation) completion);
      this.this$0 = handler;
      this.$isServiceable = isServiceable;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) (new ErrorScreenTrackUnserviceableAction(this.this$0, this.$isServiceable, (Continuation) completion));
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      // create does not keep the scope; the new instance's body starts with Unit as its input.
      return ((ErrorScreenTrackUnserviceableAction) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // A failed result is rethrown here, so nothing is tracked when the coroutine starts with an
      // exception.
      ResultKt.throwOnFailure(result);
      this.this$0.trackPickupUnserviceable(this.$isServiceable);
      return Unit.INSTANCE;
   }
}
