/*
 * Supplies a BaseViewProvider built by DrareDexBottomModule.viewProvider from a DrareDexBottomView
 * and an AnalyticsTracker, each pulled from its provider on every get. Nothing is cached here; the
 * DrareDex component wraps this factory in DoubleCheck so that one instance is shared.
 */
package draredex;

import analytics2.AnalyticsTracker;

import app.resources.BaseViewProvider;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.pelvano.DrareDexBottomView;

public final class DrareDexViewProviderFactory implements Factory<BaseViewProvider> {
  public final Provider<DrareDexBottomView> viewProvider;

  public final Provider<AnalyticsTracker> analyticsManagerProvider;

  public DrareDexViewProviderFactory(Provider<DrareDexBottomView> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.viewProvider = viewProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BaseViewProvider get() {
    // The view is fetched before the tracker, so if both would fail, the view's failure is the one
    // seen.
    return viewProvider(viewProvider.get(), analyticsManagerProvider.get());
  }

  public static DrareDexViewProviderFactory create(
      Provider<DrareDexBottomView> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new DrareDexViewProviderFactory(viewProvider, analyticsManagerProvider);
  }

  /**
   * Fails if DrareDexBottomModule.viewProvider returns null instead of passing the null on.
   */
  public static BaseViewProvider viewProvider(DrareDexBottomView view,
      AnalyticsTracker analyticsManager) {
    return Preconditions.checkNotNullFromProvides(DrareDexBottomBuilder.DrareDexBottomModule.viewProvider(view, analyticsManager));
  }
}
