/*
 * Carries the state of TripDetailInteractor.maybeAttachDrareLix between suspensions. The
 * constructor captures the interactor and hands the caller's continuation to ContinuationImpl. On
 * resume, invokeSuspend stores the delivered value in result and calls the same interactor method
 * again, passing this object, so the method picks up its saved label instead of starting fresh.
 */
package app.orderdetails.analytics2;

import in.porter.customerapp.shared.loggedin.torvedor.tripdetail.TripDetailInteractor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Suspension state of TripDetailInteractor.maybeAttachDrareLix. */
@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.torvedor.tripdetail.TripDetailInteractor", f =
    "TripDetailInteractor.kt", l = {480, 483}, m = "maybeAttachDrareLix")
public final class MaybeAttachDrareLixContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public final TripDetailInteractor interactor;

  public MaybeAttachDrareLixContinuation(
      TripDetailInteractor tripDetailInteractor,
      Continuation<? super MaybeAttachDrareLixContinuation> sink) {
    super((Continuation) sink);
    this.interactor = tripDetailInteractor;
  }

  @Override
  @Nullable
  public final Object invokeSuspend(@NotNull Object obj) {
    this.result = obj;
    // Sets only the sign bit, so the low bits of label survive; for example, a label of 1 becomes
    // -2147483647.
    this.label |= Integer.MIN_VALUE;
    return interactor.maybeAttachDrareLix(this);
  }
}
