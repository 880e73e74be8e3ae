/*
 * Coroutine body that passes the captured vehicle list to the interactor's
 * trackVehiclesSequenceLoaded analytics call. invoke creates a new instance via create and runs
 * invokeSuspend with Unit; the body never suspends, so the tracking call and the Unit return
 * happen within that single call.
 */
package in.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.VehicleSelectionInteractor$VehicleStreamHandler$handleVehicleSequenceEvent$3", f = "VehicleSelectionInteractor.kt", l = {}, m = "invokeSuspend")
public final class TrackVehiclesSequenceLoadedAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
  public final VehicleSelectionInteractor interactor;

  // Raw ArrayList shared by reference with every copy made in create; it is read only when the
  // body runs, so its contents at that moment are what gets tracked.
  public final ArrayList vehicles;

  public TrackVehiclesSequenceLoadedAction(VehicleSelectionInteractor vehicleSelectionInteractor, ArrayList vehicles, Continuation<? super TrackVehiclesSequenceLoadedAction> $completion) {
    super(2, (Continuation) $completion);
    this.interactor = vehicleSelectionInteractor;
    this.vehicles = vehicles;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
    return (Continuation<Unit>) (Continuation) new TrackVehiclesSequenceLoadedAction(this.interactor, this.vehicles, (Continuation) $completion);
  }

  @Override
  public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> $completion) {
    return ((TrackVehiclesSequenceLoadedAction) (Object) create(coroutineScope, $completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    // A failed Result handed in as $result is rethrown here before any tracking happens; the Unit
    // from invoke passes through.
    ResultKt.throwOnFailure($result);
    this.interactor.analytics.trackVehiclesSequenceLoaded(this.vehicles);
    return Unit.INSTANCE;
  }
}
