/*
 * Flow collector that hands each AppLifecycleState to the suspend function onLifecycleUpdate of
 * MibeRenInteractor.DriverLocationStateHandler, together with the LocationChannel it was built
 * with, and waits for that call before the next value is collected.
 */
package in.porter.customerapp.shared.loggedin.torvedor.miberen;

import app.driver.location.LocationChannel;

import app.state.values.AppLifecycleState;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class LifecycleUpdateCollector<T> implements FlowCollector {
   public final MibeRenInteractor.DriverLocationStateHandler interactor;
   public final LocationChannel lifecycle;

   @Override
   public Object emit(Object value, kotlin.coroutines.Continuation completion) {
      return emit((AppLifecycleState) value, completion);
   }

   public final Object emit(AppLifecycleState it, kotlin.coroutines.Continuation<? super Unit> $completion) {
      Object outcome = MibeRenInteractor.DriverLocationStateHandler._access$onLifecycleUpdate(this.interactor, it, this.lifecycle, $completion);
      // If onLifecycleUpdate suspends, the marker is passed up so collection waits; any other
      // return value is dropped and Unit returned instead.
      return outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : Unit.INSTANCE;
   }

   public LifecycleUpdateCollector(MibeRenInteractor.DriverLocationStateHandler interactor, LocationChannel lifecycle) {
      this.interactor = interactor;
      this.lifecycle = lifecycle;
   }
}
