/*
 * Carries the state of TripDetailInteractor.shareScreenShot between suspensions. savedString holds
 * a text value that must outlive a suspension, and result takes whatever the resumed call
 * delivers. invokeSuspend re-enters the interactor with this same frame, so the method can read
 * its saved label and fields.
 */
package app.orderdetails.analytics2;

import in.porter.customerapp.shared.loggedin.torvedor.tripdetail.TripDetailInteractor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Suspension state of TripDetailInteractor.shareScreenShot. */
@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.torvedor.tripdetail.TripDetailInteractor", f =
    "TripDetailInteractor.kt", l = {380, 382}, m = "shareScreenShot")
public final class ShareScreenShotContinuation extends ContinuationImpl {
  public String savedString;
  public Object result;
  public int label;
  public final TripDetailInteractor interactor;

  public ShareScreenShotContinuation(TripDetailInteractor tripDetailInteractor,
      Continuation<? super ShareScreenShotContinuation> sink) {
    super((Continuation) sink);
    this.interactor = tripDetailInteractor;
  }

  @Override
  @Nullable
  public final Object invokeSuspend(@NotNull Object obj) {
    this.result = obj;
    // Only the sign bit changes; for example, a label of 1 becomes -2147483647.
    this.label |= Integer.MIN_VALUE;
    return interactor.shareScreenShot(this);
  }
}
