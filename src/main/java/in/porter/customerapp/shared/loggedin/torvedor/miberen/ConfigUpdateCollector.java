/*
 * Flow collector that passes each AppLifecycleState value to updateConfigOnLifecycleUpdate of
 * MibeRenInteractor.DriverLocationStateHandler. The untyped emit casts and forwards to the typed
 * one, which makes the call directly and returns Unit without suspending.
 */
package in.porter.customerapp.shared.loggedin.torvedor.miberen;

import app.state.values.AppLifecycleState;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class ConfigUpdateCollector<T> implements FlowCollector {
   public final MibeRenInteractor.DriverLocationStateHandler interactor;

   @Override
   public Object emit(Object value, kotlin.coroutines.Continuation completion) {
      // A value that is not an AppLifecycleState fails here with ClassCastException.
      return emit((AppLifecycleState) value, completion);
   }

   public final Object emit(AppLifecycleState it, kotlin.coroutines.Continuation<? super Unit> $completion) {
      MibeRenInteractor.DriverLocationStateHandler._access$updateConfigOnLifecycleUpdate(this.interactor, it);
      return Unit.INSTANCE;
   }

   public ConfigUpdateCollector(MibeRenInteractor.DriverLocationStateHandler interactor) {
      this.interactor = interactor;
   }
}
