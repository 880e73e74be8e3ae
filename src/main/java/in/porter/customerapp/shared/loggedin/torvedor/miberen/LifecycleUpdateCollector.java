package in.porter.customerapp.shared.loggedin.torvedor.miberen;

import app.driver.location.LocationChannel;

import app.state.values.AppLifecycleState;

import kotlinx.coroutines.flow.FlowCollector;

import pQ.H_2;

/**
 * Hands each lifecycle state, together with the stored channel, to onLifecycleUpdate.
 */
public final class LifecycleUpdateCollector<T> implements FlowCollector {
   public final MibeRenInteractor.DriverLocationStateHandler interactor;
   public final LocationChannel lifecycle;

   @Override
   public Object emit(Object value, vQ.d_2 completion) {
      return emit((AppLifecycleState) value, completion);
   }

   public final Object emit(AppLifecycleState it, vQ.d_2<? super H_2> $completion) {
      Object outcome = MibeRenInteractor.DriverLocationStateHandler._access$onLifecycleUpdate(this.interactor, it, this.lifecycle, $completion);
      // The suspension marker must be returned unchanged so the collecting flow waits. Any other
      // result from the call is dropped.
      return outcome == wQ.e_2.getCOROUTINE_SUSPENDED() ? outcome : H_2.a;
   }

   public LifecycleUpdateCollector(MibeRenInteractor.DriverLocationStateHandler interactor, LocationChannel lifecycle) {
      this.interactor = interactor;
      this.lifecycle = lifecycle;
   }
}
