package in.porter.customerapp.shared.loggedin.torvedor.miberen;

import app.driver.location.TripBounds;

import kotlinx.coroutines.CoroutineScope;

import pQ.H_2;

/**
 * Block run by handleBounds. It centres the map on the trip bounds using the handler's padding.
 */
@xQ.f_2(
   f = "MibeRenInteractor.kt",
   l = {},
   m = "invokeSuspend",
   c = "in.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenInteractor$CenterMapWhenPaddingSet$handleBounds$2"
)
public final class HandleBoundsLambda extends xQ.l_2 implements GQ.p_2<CoroutineScope, vQ.d_2<? super H_2>, Object> {
   public final MibeRenInteractor interactor;
   public final TripBounds bounds;
   public final MibeRenInteractor.CenterMapWhenPaddingSet handler;

   @Override
   public final vQ.d_2<H_2> create(Object value, vQ.d_2<?> completion) {
      TripBounds capturedBounds = this.bounds;
      MibeRenInteractor.CenterMapWhenPaddingSet capturedHandler = this.handler;
      // Each call gets a fresh instance, so runs keep separate state while sharing the same
      // captured interactor, bounds and handler.
      return (vQ.d_2<H_2>) (vQ.d_2) new HandleBoundsLambda(this.interactor, capturedBounds, capturedHandler, (vQ.d_2) completion);
   }

   @Override
   public final Object invoke(CoroutineScope scope, vQ.d_2<? super H_2> completion) {
      return ((HandleBoundsLambda) (Object) this.create(scope, completion)).invokeSuspend(H_2.a);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      wQ.e_2.getCOROUTINE_SUSPENDED();
      pQ.t_2.throwOnFailure($result);
      // Padding is read when the block runs, not when it is built, so a padding change made in
      // between is used. The bounds stay as captured.
      this.interactor.map.centerMap(this.bounds.getLocations(), this.handler.padding);
      return H_2.a;
   }

   public HandleBoundsLambda(MibeRenInteractor interactor, TripBounds bounds, MibeRenInteractor.CenterMapWhenPaddingSet handler, vQ.d_2<? super HandleBoundsLambda> completion) {
      super(2, (vQ.d_2) completion);
      this.interactor = interactor;
      this.bounds = bounds;
      this.handler = handler;
   }
}
