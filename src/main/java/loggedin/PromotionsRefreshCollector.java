/*
 * Collects region changes from a flow and refreshes the interactor's promotions repository for
 * each one, passing the region id and the current display density string.
 */
package loggedin;

import com.zenrevan.android.customerapp.loggedin.LoggedInInteractor;

import georegion2.GeoRegion;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;

import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PromotionsRefreshCollector<T> implements FlowCollector {
  public final LoggedInInteractor interactor;

  public PromotionsRefreshCollector(LoggedInInteractor interactor) {
    this.interactor = interactor;
  }

  @Nullable
  public final Object emit(GeoRegion region, @NotNull Continuation<? super Unit> continuation) {
    LoggedInInteractor interactor = this.interactor;
    Integer regionId;
    if (region != null) {
      // A null region becomes a null id rather than an error.
      regionId = Boxing.boxInt(region.getId());
    } else {
      regionId = null;
    }

    // Density is read again on every emit, so a change between emissions is picked up; a
    // suspension marker from refresh is passed through, and any other result becomes Unit.
    Object result = interactor.getPromotionsRepo().refresh(regionId, interactor.getDisplayDensityProvider().getDisplayDensity().getStr(), continuation);
    return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
  }

  @Override
  public Object emit(Object value, Continuation continuation) {
    return emit((GeoRegion) value, continuation);
  }
}
