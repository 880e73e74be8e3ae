/*
 * Coroutine body, run with a CoroutineScope receiver, that records an analytics event for a pickup
 * that cannot be served. It captures the flag, the interactor and the pickup place when it is
 * built. create copies them into a fresh instance bound to a new continuation, and invoke builds
 * that instance and runs it at once. The body never suspends, so one pass returns Unit.
 */
package app.brivetor;

import app.customer.Place2;

import in.porter.customerapp.shared.loggedin.brivetor.BriveTorInteractor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
   f = "BriveTorInteractor.kt",
   l = {},
   m = "invokeSuspend",
   c = "in.porter.customerapp.shared.loggedin.brivetor.BriveTorInteractor$updateRalvoFenErrorChannel$1"
)
public final class ServiceUnavailableTrackingAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final boolean isServiceUnavailable;
   public final BriveTorInteractor interactor;
   public final Place2 pickupLocation;

   public ServiceUnavailableTrackingAction(boolean isServiceUnavailable, BriveTorInteractor interactor, Place2 pickupLocation, Continuation<? super ServiceUnavailableTrackingAction> continuation) {
      super(2, (Continuation) continuation);
      this.isServiceUnavailable = isServiceUnavailable;
      this.interactor = interactor;
      this.pickupLocation = pickupLocation;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Rethrows if the coroutine was resumed with a failure, before any tracking happens.
      ResultKt.throwOnFailure(result);
      // When the flag is false nothing is tracked, and the lambda still completes with Unit.
      if (this.isServiceUnavailable) {
         this.interactor.analytics.trackPickupIsNotServiceable(this.pickupLocation);
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      return (Continuation<Unit>) (Continuation) (new ServiceUnavailableTrackingAction(this.isServiceUnavailable, this.interactor, this.pickupLocation, (Continuation) continuation));
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
      return ((ServiceUnavailableTrackingAction) (Object) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }
}
