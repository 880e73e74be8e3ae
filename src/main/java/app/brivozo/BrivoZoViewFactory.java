/*
 * Builds the BaseViewProvider for the BrivoZo screen by passing a BrivoZoView and an
 * AnalyticsTracker, each pulled from its provider on every get(), to the module's viewProvider
 * method. The component wraps this factory in DoubleCheck, which gives one result per component.
 * The static viewProvider method serves callers that already hold both values.
 */
package app.brivozo;

import com.zenrevan.android.customerapp.root.brivozo.BrivoZoView;

import analytics2.AnalyticsTracker;

import app.resources.BaseViewProvider;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class BrivoZoViewFactory implements Factory<BaseViewProvider> {
  public final Provider<BrivoZoView> viewProvider;

  /**
   * In the component, this provider asks the parent dependency for analyticsManager() on each
   * get().
   */
  public final Provider<AnalyticsTracker> analyticsManagerProvider;

  public BrivoZoViewFactory(Provider<BrivoZoView> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.viewProvider = viewProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BaseViewProvider get() {
    return viewProvider(viewProvider.get(), analyticsManagerProvider.get());
  }

  public static BrivoZoViewFactory create(
      Provider<BrivoZoView> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new BrivoZoViewFactory(viewProvider, analyticsManagerProvider);
  }

  public static BaseViewProvider viewProvider(BrivoZoView view,
      AnalyticsTracker analyticsManager) {
    // The module's result passes through checkNotNullFromProvides before it leaves the factory.
    return Preconditions.checkNotNullFromProvides(BrivoZoBuilder.BrivoZoModule.viewProvider(view, analyticsManager));
  }
}
