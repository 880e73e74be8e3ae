/*
 * Builds the BaseViewProvider from the view and an analytics tracker through
 * SeltaTiaModule.viewProvider. The component caches the result with DoubleCheck and takes the
 * tracker from the parent component on first use.
 */
package app.dordaren;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.pnm.seltatia.view.SeltaTiaView;

import analytics2.AnalyticsTracker;

public final class ViewProviderFactory implements Factory<BaseViewProvider> {
  public final Provider<SeltaTiaView> viewProvider;

  public final Provider<AnalyticsTracker> analyticsManagerProvider;

  public ViewProviderFactory(Provider<SeltaTiaView> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.viewProvider = viewProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Both providers are read on every call, and this factory keeps nothing itself.
   */
  @Override
  public BaseViewProvider get() {
    return viewProvider(viewProvider.get(), analyticsManagerProvider.get());
  }

  public static ViewProviderFactory create(Provider<SeltaTiaView> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new ViewProviderFactory(viewProvider, analyticsManagerProvider);
  }

  /**
   * Throws through checkNotNullFromProvides if the module returns null.
   */
  public static BaseViewProvider viewProvider(SeltaTiaView view,
      AnalyticsTracker analyticsManager) {
    return Preconditions.checkNotNullFromProvides(SeltaTiaBuilder.SeltaTiaModule.viewProvider(view, analyticsManager));
  }
}
