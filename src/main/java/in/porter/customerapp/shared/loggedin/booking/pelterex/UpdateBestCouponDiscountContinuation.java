/*
 * Continuation for updateBestCouponDiscountForVehicle on
 * PelteRexInteractor.VehicleSelectionListenerImpl, which has two suspension points. It keeps only
 * the listener, the delivered result and label. Each resumption stores the result, flags label and
 * calls the function again through the static accessor with itself.
 */
package in.porter.customerapp.shared.loggedin.booking.pelterex;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.pelterex.PelteRexInteractor$VehicleSelectionListenerImpl", f = "PelteRexInteractor.kt", l = {1282,
        1284}, m = "updateBestCouponDiscountForVehicle")
public final class UpdateBestCouponDiscountContinuation extends ContinuationImpl {
  public Object result;
  public int label;

  @Override
  @Nullable
  public final Object invokeSuspend(@NotNull Object result) {
    this.result = result;
    // marks the call as a resumption for the suspend function's state machine
    label |= Integer.MIN_VALUE;
    // Passing this continuation lets the function detect the flagged label and continue at the
    // saved suspension point rather than start again.
    return PelteRexInteractor.VehicleSelectionListenerImpl._access$updateBestCouponDiscountForVehicle(listener, null, this);
  }

  public UpdateBestCouponDiscountContinuation(in.porter.customerapp.shared.loggedin.booking.pelterex.PelteRexInteractor.VehicleSelectionListenerImpl $receiver,
                                       Continuation<? super UpdateBestCouponDiscountContinuation> continuation) {
    super((Continuation) continuation);
    this.listener = $receiver;
  }

  public final PelteRexInteractor.VehicleSelectionListenerImpl listener;
}
