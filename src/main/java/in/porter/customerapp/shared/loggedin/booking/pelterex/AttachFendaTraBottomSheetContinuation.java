/*
 * Continuation for attachFendaTraBottomSheet on PelteRexInteractor.InitHandler. Between
 * suspensions it keeps the vehicle details, the sheet args and the eligibility config. Each
 * resumption stores the result, flags label and re-enters the function through the static accessor
 * with this object.
 */
package in.porter.customerapp.shared.loggedin.booking.pelterex;

import vehicles.VehicleDetails;
import bottomsheet.Args;
import eligibility.ProofOfDeliveryEligibilityConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Saved state for attachFendaTraBottomSheet across its three suspension points.
 */
@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.pelterex.PelteRexInteractor$InitHandler", f = "PelteRexInteractor.kt", l = {372,
        377, 379}, m = "attachFendaTraBottomSheet")
public final class AttachFendaTraBottomSheetContinuation extends ContinuationImpl {
  public Object result;
  public int label;

  @Override
  @Nullable
  public final Object invokeSuspend(@NotNull Object result) {
    this.result = result;
    // marks the call as a resumption for the suspend function's state machine
    label |= Integer.MIN_VALUE;
    // Re-entering with this continuation lets the function see the flagged label and restore its
    // values from the fields here instead of starting a new call.
    return PelteRexInteractor.InitHandler._access$attachFendaTraBottomSheet(handler, null, this);
  }

  public AttachFendaTraBottomSheetContinuation(PelteRexInteractor.InitHandler $receiver, Continuation<? super AttachFendaTraBottomSheetContinuation> continuation) {
    super((Continuation) continuation);
    this.handler = $receiver;
  }

  public VehicleDetails vehicleDetailsSheet;
  public Args sheetArgs;

  public final PelteRexInteractor.InitHandler handler;
  public ProofOfDeliveryEligibilityConfig bottomSheetConfig;
}
