/*
 * Continuation for handleVeldaLiaBooking on PelteRexInteractor.BookingHandler. While the function
 * is paused it keeps the VeldaLiaServiceConfigs. Each resumption records the result, flags label
 * and re-enters the function through the static accessor with this object, so the function
 * continues at whichever of its two suspension points label names.
 */
package in.porter.customerapp.shared.loggedin.booking.pelterex;

import in.porter.customerapp.shared.loggedin.booking.pelterex.data.model.VeldaLiaServiceConfigs;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Saved state for handleVeldaLiaBooking across its two suspension points.
 */
@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.pelterex.PelteRexInteractor$ProceedToBookTapHandler", f = "PelteRexInteractor.kt", l = {829,
        830}, m = "handleVeldaLiaBooking")
public final class HandleVeldaLiaBookingContinuation extends ContinuationImpl {
  public Object result;
  public int label;

  @Override
  @Nullable
  public final Object invokeSuspend(@NotNull Object result) {
    this.result = result;
    // marks the call as a resumption for the suspend function's state machine
    label |= Integer.MIN_VALUE;
    return PelteRexInteractor.BookingHandler._access$handleVeldaLiaBooking(handler, this);
  }

  public HandleVeldaLiaBookingContinuation(PelteRexInteractor.BookingHandler $receiver, Continuation<? super HandleVeldaLiaBookingContinuation> continuation) {
    super((Continuation) continuation);
    this.handler = $receiver;
  }

  // Holds the service configs between suspensions for the function to read back.
  public VeldaLiaServiceConfigs serviceConfigs;
  public final PelteRexInteractor.BookingHandler handler;
}
