/*
 * Flow collector that hands each emitted Failure to the interactor's error type updater, passing
 * the coroutine continuation along so the update may suspend.
 */
package app.errors;

import in.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorInteractor;

import kotlinx.coroutines.flow.FlowCollector;

import app.failure.Failure;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ErrorFlowCollector<T> implements FlowCollector {
   public final CalnoTorInteractor interactor;

   public ErrorFlowCollector(CalnoTorInteractor interactor) {
      this.interactor = interactor;
   }

   @Override
   public Object emit(Object value, Continuation continuation) {
      // Untyped bridge from FlowCollector; a value that is not a Failure fails the cast with
      // ClassCastException.
      return emit((Failure) value, continuation);
   }

   public final Object emit(Failure value, Continuation<? super Unit> continuation) {
      Object result = this.interactor.errorTypeUpdater.updateErrorType(value, continuation);
      // The suspension marker must go back unchanged so the caller suspends and resumes later; any
      // completed result becomes Unit.
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }
}
