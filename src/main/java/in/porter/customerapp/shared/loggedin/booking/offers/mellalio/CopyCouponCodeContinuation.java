/*
 * Continuation that carries copyCouponCode of a MellaLioInteractor.CtaClickHandler across its two
 * suspension points. On each resumption, invokeSuspend stores the delivered value, flags the label
 * and calls copyCouponCode again with this object, so the function picks up where it paused.
 */
package in.porter.customerapp.shared.loggedin.booking.offers.mellalio;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.offers.mellalio.MellaLioInteractor$CtaClickHandler", f = "MellaLioInteractor.kt", l = {68,
        69}, m = "copyCouponCode")
public final class CopyCouponCodeContinuation extends ContinuationImpl {
  public Object result;
  // Records which suspension point was reached. After the flag is set, a label of 1 reads as
  // -2147483647.
  public int label;

  @Override
  @Nullable
  public final Object invokeSuspend(@NotNull Object result) {
    this.result = result;
    // marks the call as a resumption for the suspend function's state machine
    label |= Integer.MIN_VALUE;
    return MellaLioInteractor.CtaClickHandler._access$copyCouponCode(ctaClickHandler, this);
  }

  public CopyCouponCodeContinuation(MellaLioInteractor.CtaClickHandler $receiver, Continuation<? super CopyCouponCodeContinuation> continuation) {
    super((Continuation) continuation);
    this.ctaClickHandler = $receiver;
  }

  public final MellaLioInteractor.CtaClickHandler ctaClickHandler;
}
