/*
 * Coroutine body that tells analytics the captured vehicle was the default selection, by passing
 * its id to trackDefaultVehicleSelected. invoke creates a fresh instance and runs invokeSuspend
 * with Unit as the starting result; with no suspension point the call logs and returns Unit at
 * once.
 */
package in.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection;

import app.booking4.VehicleDetail;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.VehicleSelectionInteractor$VehicleStreamHandler$logDefaultSelectedVehicleId$3", f = "VehicleSelectionInteractor.kt", l = {}, m = "invokeSuspend")
public final class TrackDefaultVehicleSelectedAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
  public final VehicleSelectionInteractor interactor;

  public final VehicleDetail vehicle;

  public TrackDefaultVehicleSelectedAction(VehicleSelectionInteractor vehicleSelectionInteractor, VehicleDetail vehicle, Continuation<? super TrackDefaultVehicleSelectedAction> $completion) {
    super(2, (Continuation) $completion);
    this.interactor = vehicleSelectionInteractor;
    this.vehicle = vehicle;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
    // The scope given as value is dropped; only the interactor and vehicle carry over, so
    // relaunching this lambda reports the same vehicle again.
    return (Continuation<Unit>) (Continuation) new TrackDefaultVehicleSelectedAction(this.interactor, this.vehicle, (Continuation) $completion);
  }

  @Override
  public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> $completion) {
    return ((TrackDefaultVehicleSelectedAction) (Object) create(coroutineScope, $completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    ResultKt.throwOnFailure($result);
    // Unlike the other vehicle logging bodies, the id goes over as the plain value from getId with
    // no boxing.
    this.interactor.analytics.trackDefaultVehicleSelected(this.vehicle.getId());
    return Unit.INSTANCE;
  }
}
