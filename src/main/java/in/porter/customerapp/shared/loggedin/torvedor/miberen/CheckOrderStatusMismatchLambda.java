/*
 * Wraps one call to checkOrderStatusMismatch of MibeRenInteractor.TripsRepoHandler as a suspend
 * block taking a CoroutineScope, for use from handleOrders. create makes a fresh instance bound to
 * a new completion, invoke builds that instance and runs it at once, and invokeSuspend rethrows a
 * failed start result before making the call with the captured handler and orders. Nothing in the
 * block suspends, so one run finishes it and returns Unit.
 */
package in.porter.customerapp.shared.loggedin.torvedor.miberen;

import app.fare3.TripOrder;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   f = "MibeRenInteractor.kt",
   l = {},
   m = "invokeSuspend",
   c = "in.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenInteractor$TripsRepoHandler$handleOrders$2"
)
public final class CheckOrderStatusMismatchLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> {
   public final MibeRenInteractor.TripsRepoHandler handler;
   public final TripOrder orders;

   @Override
   public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
      return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new CheckOrderStatusMismatchLambda(this.handler, this.orders, (kotlin.coroutines.Continuation) completion);
   }

   @Override
   public final Object invoke(CoroutineScope scope, kotlin.coroutines.Continuation<? super Unit> completion) {
      // Each invoke runs on a new instance from create, so the same block can be started more than
      // once without sharing run state.
      return ((CheckOrderStatusMismatchLambda) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // If the block was started with a failed result, this throws and the status check never
      // runs.
      kotlin.ResultKt.throwOnFailure($result);
      MibeRenInteractor.TripsRepoHandler._access$checkOrderStatusMismatch(this.handler, this.orders);
      return Unit.INSTANCE;
   }

   public CheckOrderStatusMismatchLambda(MibeRenInteractor.TripsRepoHandler handler, TripOrder orders, kotlin.coroutines.Continuation<? super CheckOrderStatusMismatchLambda> completion) {
      // The arity 2 matches the two parameters of the Function2 this class implements.
      super(2, (kotlin.coroutines.Continuation) completion);
      this.handler = handler;
      this.orders = orders;
   }
}
