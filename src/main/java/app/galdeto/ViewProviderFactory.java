/*
 * Supplies a BaseViewProvider that GaldeToModule.viewProvider builds from the GaldeTo view and an
 * AnalyticsTracker, each pulled from its provider. create() wraps the two providers, and the
 * static viewProvider() runs the same construction on plain objects.
 */
package app.galdeto;

import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.review.checkout.galdeto.GaldeToView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class ViewProviderFactory implements Factory<BaseViewProvider> {
  public final Provider<GaldeToView> viewProvider;

  public final Provider<AnalyticsTracker> analyticsManagerProvider;

  public ViewProviderFactory(Provider<GaldeToView> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.viewProvider = viewProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Nothing is cached here, so each get() reads both providers and calls the module again;
   * GaldeToComponent wraps this factory in DoubleCheck to keep one result.
   */
  @Override
  public BaseViewProvider get() {
    return viewProvider(viewProvider.get(), analyticsManagerProvider.get());
  }

  public static ViewProviderFactory create(Provider<GaldeToView> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new ViewProviderFactory(viewProvider, analyticsManagerProvider);
  }

  public static BaseViewProvider viewProvider(GaldeToView view,
      AnalyticsTracker analyticsManager) {
    return Preconditions.checkNotNullFromProvides(GaldeToBuilder.GaldeToModule.viewProvider(view, analyticsManager));
  }
}
