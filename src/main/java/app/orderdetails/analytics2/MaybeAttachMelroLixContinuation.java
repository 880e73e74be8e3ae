/*
 * Carries the state of TripDetailInteractor.maybeAttachMelroLix across its suspension points.
 * Besides label and result, it keeps podConfig, ackStep and order, which the method needs again
 * after it resumes. Unlike the sibling frames, invokeSuspend re-enters through the static accessor
 * _access$maybeAttachMelroLix, passing the interactor explicitly as the first argument.
 */
package app.orderdetails.analytics2;

import app.fare3.TripOrder;
import app.order.vas.DeliveryNoteDocument;

import in.porter.customerapp.shared.loggedin.torvedor.tripdetail.TripDetailInteractor;
import in.porter.customerapp.shared.model.AppConfig;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Suspension state of TripDetailInteractor.maybeAttachMelroLix. */
@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.torvedor.tripdetail.TripDetailInteractor", f =
    "TripDetailInteractor.kt", l = {554, 559}, m = "maybeAttachMelroLix")
public final class MaybeAttachMelroLixContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public AppConfig.MelroLixConfig podConfig;
  public DeliveryNoteDocument.HardCopyDocument ackStep;
  public TripOrder.ClosedTripOrder order;
  public final TripDetailInteractor interactor;

  public MaybeAttachMelroLixContinuation(TripDetailInteractor tripDetailInteractor,
      Continuation<? super MaybeAttachMelroLixContinuation> sink) {
    super((Continuation) sink);
    this.interactor = tripDetailInteractor;
  }

  @Override
  @Nullable
  public final Object invokeSuspend(@NotNull Object obj) {
    this.result = obj;
    // Sets only the sign bit and keeps the low bits; for example, a label of 2 becomes
    // -2147483646.
    this.label |= Integer.MIN_VALUE;
    return TripDetailInteractor._access$maybeAttachMelroLix(interactor, this);
  }
}
