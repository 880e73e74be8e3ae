/*
 * Holds the suspended state of ResetGeoRegionInfoImpl's restrictions refresh so it can pick up
 * after a pause. result and label store the resumed value and the next step, the two $0 fields
 * carry values over the pause, and this$0 is the owning instance.
 */
package app.booking.georegion;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
    c = "in.porter.customerapp.shared.repos.georegioninfo.ResetGeoRegionInfoImpl",
    f = "ResetGeoRegionInfoImpl.kt",
    l = 86,
    m = "refreshRestrictions"
)
public final class RefreshRestrictionsContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public Integer pendingRefresh$0;
  public List refresh$0;
  public final ResetGeoRegionInfoImpl this$0;

  public RefreshRestrictionsContinuation(ResetGeoRegionInfoImpl owner, Continuation<? super RefreshRestrictionsContinuation> completion) {
    super((Continuation) completion);
    this.this$0 = owner;
  }

  @Override
  @Nullable
  public final Object invokeSuspend(@NotNull Object result) {
    this.result = result;
    // Marking label's sign bit is the Kotlin coroutine sign of a resume, so the re-entered refresh
    // continues from the saved label with this object rather than beginning again.
    this.label |= Integer.MIN_VALUE;
    return ResetGeoRegionInfoImpl._access$refreshRestrictions(this.this$0, null, null, this);
  }
}
