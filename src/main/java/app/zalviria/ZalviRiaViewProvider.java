/*
 * Builds the BaseViewProvider for the bottom sheet view. get() resolves the view and then the
 * analytics tracker, forwards both to ZalviRiaModule.viewProvider, and rejects a null result. The
 * component wraps this factory in DoubleCheck, so the parent's tracker is fetched only the first
 * time the result is requested.
 */
package app.zalviria;

import analytics2.AnalyticsTracker;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.zalviria.ZalviRiaBuilder.ZalviRiaModule;
import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedout.register.zalviria.ZalviRiaBottomSheetView;

public final class ZalviRiaViewProvider implements Factory<BaseViewProvider> {
  public final Provider<ZalviRiaBottomSheetView> view;

  public final Provider<AnalyticsTracker> analyticsManager;

  public ZalviRiaViewProvider(Provider<ZalviRiaBottomSheetView> view,
      Provider<AnalyticsTracker> analyticsManager) {
    this.view = view;
    this.analyticsManager = analyticsManager;
  }

  @Override
  public BaseViewProvider get() {
    // Both providers are resolved again on each call; this factory caches nothing itself.
    return viewProvider(view.get(), analyticsManager.get());
  }

  public static ZalviRiaViewProvider create(
      Provider<ZalviRiaBottomSheetView> view,
      Provider<AnalyticsTracker> analyticsManager) {
    return new ZalviRiaViewProvider(view, analyticsManager);
  }

  /**
   * A static entry point that takes ready values, used by get(); a null from
   * ZalviRiaModule.viewProvider fails checkNotNullFromProvides.
   */
  public static BaseViewProvider viewProvider(ZalviRiaBottomSheetView view,
      AnalyticsTracker analyticsManager) {
    return Preconditions.checkNotNullFromProvides(ZalviRiaModule.viewProvider(view, analyticsManager));
  }
}
