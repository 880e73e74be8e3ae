/*
 * A suspend block that, when run in a coroutine, records one analytics event saying the
 * cancel-trip screen was loaded for a trip. It works the same way as the cancel-reason tracking
 * block, but calls a different tracker method on the same analytics object. The interactor and
 * trip captured at construction are copied into a fresh instance by create, and invoke runs that
 * copy. No suspension happens: the result is checked, the event is tracked once and Unit is
 * returned.
 */
package app.cancelreason;

import kotlin.jvm.functions.Function2;

import in.porter.customerapp.shared.loggedin.torvedor.canceltrip.CancelTripInteractor;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.fare3.TripOrder;

/**
 * Metadata that coroutine tooling reads for stack traces, naming this block by file, method and
 * class.
 */
@DebugMetadata(
   f = "CancelTripInteractor.kt",
   l = {},
   m = "invokeSuspend",
   c = "in.porter.customerapp.shared.loggedin.torvedor.canceltrip.CancelTripInteractor$cancelTripLoaded$1$1"
)
public final class CancelTripLoadedTrackingLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   // Reached only through its analytics field, in invokeSuspend.
   public final CancelTripInteractor interactor;
   public final TripOrder trip;

   // The completion continuation receives the block's result when it finishes.
   public CancelTripLoadedTrackingLambda(CancelTripInteractor $interactor, TripOrder $trip, Continuation<? super CancelTripLoadedTrackingLambda> $completion) {
      // The arity 2 matches the Function2 parameters: scope and continuation.
      super(2, (Continuation) $completion);
      this.interactor = $interactor;
      this.trip = $trip;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Rethrows a failure carried in $result before any tracking, so a failed resume records
      // nothing.
      ResultKt.throwOnFailure($result);
      // Sends the cancel-trip-loaded event once per run, for the trip captured here.
      this.interactor.analytics.trackCancelTripLoaded(this.trip);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
      // Ignores value and rebinds the same interactor and trip to the new completion.
      return (Continuation)(new CancelTripLoadedTrackingLambda(this.interactor, this.trip, (Continuation) $completion));
   }

   @Override
   public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
      // Passing Unit as the result makes throwOnFailure a no-op, so the event is always tracked
      // unless the tracker throws.
      return ((CancelTripLoadedTrackingLambda) (Object) this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
   }
}
