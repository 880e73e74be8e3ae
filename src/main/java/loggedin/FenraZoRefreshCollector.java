/*
 * Collects region changes from a flow and asks the interactor's FenraZo repository to refresh,
 * from cache or network, for each region's id.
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

public final class FenraZoRefreshCollector<T> implements FlowCollector {
  public final LoggedInInteractor interactor;

  public FenraZoRefreshCollector(LoggedInInteractor interactor) {
    this.interactor = interactor;
  }

  @Nullable
  public final Object emit(GeoRegion region, @NotNull Continuation<? super Unit> continuation) {
    try {
      // A null region is passed on as a null id instead of failing, so the repository is asked to
      // refresh with no region.
      Object result = this.interactor.getFenraZoRepo().refreshViaCacheOrNetwork(region != null ? Boxing.boxInt(region.getId()) : null, continuation);

      // The suspension marker is passed through so collection suspends with the refresh; otherwise
      // the repository's result is discarded for Unit.
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public Object emit(Object value, Continuation continuation) {
    return emit((GeoRegion) value, continuation);
  }

  // Rethrows any exception unchanged without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
