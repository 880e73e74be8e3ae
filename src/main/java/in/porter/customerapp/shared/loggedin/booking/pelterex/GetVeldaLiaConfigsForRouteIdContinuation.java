/*
 * Continuation for getVeldaLiaConfigsForRouteId on PelteRexInteractor.VeldaLiaHandler. It holds
 * routeId while the function is paused. On resumption it saves the delivered result, flags label
 * and calls the function again through the static accessor with itself, so the function continues
 * past its single suspension point.
 */
package in.porter.customerapp.shared.loggedin.booking.pelterex;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Saved state for getVeldaLiaConfigsForRouteId across its one suspension point.
 */
@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.pelterex.PelteRexInteractor$VeldaLiaServiceConfigsHandler", f = "PelteRexInteractor.kt", l = 1018, m = "getVeldaLiaConfigsForRouteId")
public final class GetVeldaLiaConfigsForRouteIdContinuation extends ContinuationImpl {
  public Object result;
  public int label;

  @Override
  @Nullable
  public final Object invokeSuspend(@NotNull Object result) {
    this.result = result;
    // marks the call as a resumption for the suspend function's state machine
    label |= Integer.MIN_VALUE;
    return PelteRexInteractor.VeldaLiaHandler._access$getVeldaLiaConfigsForRouteId(handler, 0, this);
  }

  public GetVeldaLiaConfigsForRouteIdContinuation(PelteRexInteractor.VeldaLiaHandler $receiver, Continuation<? super GetVeldaLiaConfigsForRouteIdContinuation> continuation) {
    super((Continuation) continuation);
    this.handler = $receiver;
  }

  public final PelteRexInteractor.VeldaLiaHandler handler;
  /**
   * The route id kept across the suspension, for the function to read back when it resumes.
   */
  public int routeId;
}
