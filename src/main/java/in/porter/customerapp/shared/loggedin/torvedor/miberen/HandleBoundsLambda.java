/*
 * Suspend block, run from handleBounds of MibeRenInteractor.CenterMapWhenPaddingSet, that centers
 * the interactor's map on the locations of a TripBounds using the handler's padding. create copies
 * the three captured references into a new instance tied to the given completion, and invoke runs
 * that new instance right away. invokeSuspend rethrows a failed start result, then makes the
 * single centerMap call and returns Unit without suspending.
 */
package in.porter.customerapp.shared.loggedin.torvedor.miberen;

import app.driver.location.TripBounds;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   f = "MibeRenInteractor.kt",
   l = {},
   m = "invokeSuspend",
   c = "in.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenInteractor$CenterMapWhenPaddingSet$handleBounds$2"
)
public final class HandleBoundsLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> {
   public final MibeRenInteractor interactor;
   public final TripBounds bounds;
   public final MibeRenInteractor.CenterMapWhenPaddingSet handler;

   @Override
   public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
      // Copies into locals only; the new instance receives the same references, not copies of the
      // objects.
      TripBounds capturedBounds = this.bounds;
      MibeRenInteractor.CenterMapWhenPaddingSet capturedHandler = this.handler;
      return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new HandleBoundsLambda(this.interactor, capturedBounds, capturedHandler, (kotlin.coroutines.Continuation) completion);
   }

   @Override
   public final Object invoke(CoroutineScope scope, kotlin.coroutines.Continuation<? super Unit> completion) {
      // The scope argument is ignored by create, so the block depends only on what it captured.
      return ((HandleBoundsLambda) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
      kotlin.ResultKt.throwOnFailure($result);
      // Padding is read from the handler when the block runs, not when it was built, so a padding
      // change made before the run is the one applied.
      this.interactor.map.centerMap(this.bounds.getLocations(), this.handler.padding);
      return Unit.INSTANCE;
   }

   public HandleBoundsLambda(MibeRenInteractor interactor, TripBounds bounds, MibeRenInteractor.CenterMapWhenPaddingSet handler, kotlin.coroutines.Continuation<? super HandleBoundsLambda> completion) {
      super(2, (kotlin.coroutines.Continuation) completion);
      this.interactor = interactor;
      this.bounds = bounds;
      this.handler = handler;
   }
}
