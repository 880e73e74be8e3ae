/*
 * Continuation for initSeenPromoIdsSet on PromotionsInteractor.PromoImpressionLoggingHandler,
 * which has one suspension point. On resumption, invokeSuspend keeps the delivered value in
 * result, flags label and calls the function again through the static accessor with this object,
 * so the function finishes after the point where it paused.
 */
package in.porter.customerapp.shared.loggedin.booking.promotions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.promotions.PromotionsInteractor$PromoImpressionLoggingHandler", f = "PromotionsInteractor.kt", l = 125, m = "initSeenPromoIdsSet")
public final class InitSeenPromoIdsSetContinuation extends ContinuationImpl {
  public Object result;
  /**
   * Records the suspension point reached. Once flagged, a label of 1 reads as -2147483647.
   */
  public int label;

  @Override
  @Nullable
  public final Object invokeSuspend(@NotNull Object result) {
    this.result = result;
    // marks the call as a resumption for the suspend function's state machine
    label |= Integer.MIN_VALUE;
    return PromotionsInteractor.PromoImpressionLoggingHandler._access$initSeenPromoIdsSet(handler, this);
  }

  public InitSeenPromoIdsSetContinuation(PromotionsInteractor.PromoImpressionLoggingHandler $receiver, Continuation<? super InitSeenPromoIdsSetContinuation> continuation) {
    super((Continuation) continuation);
    this.handler = $receiver;
  }

  public final PromotionsInteractor.PromoImpressionLoggingHandler handler;
}
