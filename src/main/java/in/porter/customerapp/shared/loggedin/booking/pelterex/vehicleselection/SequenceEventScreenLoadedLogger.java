/*
 * Coroutine body that reports a screen-loaded analytics event without sequencing, passing the
 * captured vehicle list to logScreenLoadedWithoutSequencing. invoke builds a new instance through
 * create and calls invokeSuspend with Unit; the body has no suspension point, so the event is
 * logged and Unit returned within that one call.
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

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.VehicleSelectionInteractor$VehicleStreamHandler$handleVehicleSequenceEvent$2", f = "VehicleSelectionInteractor.kt", l = {}, m = "invokeSuspend")
public final class SequenceEventScreenLoadedLogger extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
  public final VehicleSelectionInteractor interactor;

  // Raw list with no element type; create hands the same list reference to every new instance, so
  // changes to it before the body runs show up in what gets logged.
  public final ArrayList vehicles;

  public SequenceEventScreenLoadedLogger(VehicleSelectionInteractor vehicleSelectionInteractor, ArrayList vehicles, Continuation<? super SequenceEventScreenLoadedLogger> $completion) {
    super(2, (Continuation) $completion);
    this.interactor = vehicleSelectionInteractor;
    this.vehicles = vehicles;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
    return (Continuation<Unit>) (Continuation) new SequenceEventScreenLoadedLogger(this.interactor, this.vehicles, (Continuation) $completion);
  }

  @Override
  public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> $completion) {
    return ((SequenceEventScreenLoadedLogger) (Object) create(coroutineScope, $completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    // The returned marker is discarded because this body never suspends.
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    ResultKt.throwOnFailure($result);
    this.interactor.analytics.logScreenLoadedWithoutSequencing(this.vehicles);
    return Unit.INSTANCE;
  }
}
