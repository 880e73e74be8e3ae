package in.porter.customerapp.shared.loggedin.torvedor.miberen;

import app.state.values.AppLifecycleState;

import kotlinx.coroutines.flow.FlowCollector;

import pQ.H_2;

/**
 * Forwards each lifecycle state to updateConfigOnLifecycleUpdate. It never suspends.
 */
public final class ConfigUpdateCollector<T> implements FlowCollector {
   public final MibeRenInteractor.DriverLocationStateHandler interactor;

   @Override
   public Object emit(Object value, vQ.d_2 completion) {
      // A value that is not an AppLifecycleState fails here with ClassCastException.
      return emit((AppLifecycleState) value, completion);
   }

   public final Object emit(AppLifecycleState it, vQ.d_2<? super H_2> $completion) {
      MibeRenInteractor.DriverLocationStateHandler._access$updateConfigOnLifecycleUpdate(this.interactor, it);
      return H_2.a;
   }

   public ConfigUpdateCollector(MibeRenInteractor.DriverLocationStateHandler interactor) {
      this.interactor = interactor;
   }
}
