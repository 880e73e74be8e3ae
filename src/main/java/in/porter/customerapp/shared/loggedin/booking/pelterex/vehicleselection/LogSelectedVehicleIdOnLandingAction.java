/*
 * Wraps one analytics call as a Kotlin coroutine body of two arguments: invoke builds a fresh copy
 * through create and runs invokeSuspend on it, which reads the interactor's current state and logs
 * the captured vehicle's id, name, price-drop amount, route id and whether vehicles with
 * categories are present. The body has no suspension point, so a single invokeSuspend call
 * finishes the work and returns Unit, and the coroutine scope passed in is never read.
 */
package in.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection;

import in.porter.customerapp.shared.loggedin.booking.pelterex.data.model.VeldaLiaServiceConfigs;

import app.booking4.VehicleDetail;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.VehicleSelectionInteractor$VehicleStreamHandler$logDefaultSelectedVehicleId$2", f = "VehicleSelectionInteractor.kt", l = {}, m = "invokeSuspend")
public final class LogSelectedVehicleIdOnLandingAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
  public final VehicleSelectionInteractor interactor;

  public final VehicleDetail vehicle;

  public LogSelectedVehicleIdOnLandingAction(VehicleSelectionInteractor vehicleSelectionInteractor, VehicleDetail vehicle, Continuation<? super LogSelectedVehicleIdOnLandingAction> $completion) {
    // The 2 is the lambda's arity and matches the scope and continuation parameters of Function2.
    super(2, (Continuation) $completion);
    this.interactor = vehicleSelectionInteractor;
    this.vehicle = vehicle;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
    // Copies only the captured interactor and vehicle and ignores value, so each launch runs on
    // its own instance while sharing those two references.
    return (Continuation<Unit>) (Continuation) new LogSelectedVehicleIdOnLandingAction(this.interactor, this.vehicle, (Continuation) $completion);
  }

  @Override
  public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> $completion) {
    return ((LogSelectedVehicleIdOnLandingAction) (Object) create(coroutineScope, $completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    ResultKt.throwOnFailure($result);
    // Null configs lead to a null route id in the log call below rather than an exception.
    VeldaLiaServiceConfigs veldaLiaServiceConfigs = this.interactor.getCurrState().getVeldaLiaServiceConfigs();
    this.interactor.analytics.logSelectedVehicleIdOnLanding(Boxing.boxInt(this.vehicle.getId()), this.vehicle.getVehicleName(), this.vehicle.getPriceDropAmount(), (veldaLiaServiceConfigs != null) ? veldaLiaServiceConfigs.getRouteId() : null, this.interactor.isVehicleWithCategoriesPresent());
    return Unit.INSTANCE;
  }
}
