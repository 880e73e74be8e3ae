/*
 * Coroutine body that hands the id of one captured vehicle to the interactor's
 * maybeLogPodNoteLoaded; whether anything is actually logged is decided inside that method. invoke
 * makes a new instance with create and runs invokeSuspend once with Unit, and since the body never
 * suspends it completes in that call and returns Unit.
 */
package in.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection;

import kotlinx.coroutines.CoroutineScope;

import app.booking4.VehicleDetail;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.VehicleSelectionInteractor$VehicleStreamHandler$logDefaultSelectedVehicleId$1", f = "VehicleSelectionInteractor.kt", l = {}, m = "invokeSuspend")
public final class MaybeLogPodNoteLoadedAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
  public final VehicleSelectionInteractor interactor;

  public final VehicleDetail vehicle;

  public MaybeLogPodNoteLoadedAction(VehicleSelectionInteractor vehicleSelectionInteractor, VehicleDetail vehicle, Continuation<? super MaybeLogPodNoteLoadedAction> $completion) {
    super(2, (Continuation) $completion);
    this.interactor = vehicleSelectionInteractor;
    this.vehicle = vehicle;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
    return (Continuation<Unit>) (Continuation) new MaybeLogPodNoteLoadedAction(this.interactor, this.vehicle, (Continuation) $completion);
  }

  @Override
  public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> $completion) {
    // Unit is the starting result; throwOnFailure in invokeSuspend lets it pass and rethrows only
    // a failed Result delivered there.
    return ((MaybeLogPodNoteLoadedAction) (Object) create(coroutineScope, $completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    ResultKt.throwOnFailure($result);
    // boxInt wraps the primitive id as an Integer object because maybeLogPodNoteLoaded takes a
    // boxed value.
    Integer vehicleId = Boxing.boxInt(this.vehicle.getId());
    this.interactor.maybeLogPodNoteLoaded(vehicleId);
    return Unit.INSTANCE;
  }
}
