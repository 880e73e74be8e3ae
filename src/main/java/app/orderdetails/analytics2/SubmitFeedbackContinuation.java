/*
 * Carries the state of TripDetailInteractor.submitFeedback between suspensions. positive and
 * comment hold the feedback values for the resumed part of the method.
 */
package app.orderdetails.analytics2;

import in.porter.customerapp.shared.loggedin.torvedor.tripdetail.TripDetailInteractor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Suspension state of TripDetailInteractor.submitFeedback. */
@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.torvedor.tripdetail.TripDetailInteractor", f =
    "TripDetailInteractor.kt", l = {509, 514}, m = "submitFeedback")
public final class SubmitFeedbackContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public boolean positive;
  public String comment;
  public final TripDetailInteractor interactor;

  public SubmitFeedbackContinuation(TripDetailInteractor tripDetailInteractor,
      Continuation<? super SubmitFeedbackContinuation> sink) {
    super((Continuation) sink);
    this.interactor = tripDetailInteractor;
  }

  @Override
  @Nullable
  public final Object invokeSuspend(@NotNull Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    // Re-enters the method with false and null for its two leading parameters. The resumed code
    // reads positive and comment from this frame, not from these arguments.
    return interactor.submitFeedback(false, null, this);
  }
}
