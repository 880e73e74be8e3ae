/*
 * Builds the helper services BaseViewProvider from the view and an analytics tracker by delegating
 * to HelperServicesModule.viewProvider. The constructor and create() only store the two providers,
 * and each get() resolves both and calls the module again.
 */
package velvario;

import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.review.helperservices.HelperServicesView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class HelperServicesViewFactory implements Factory<BaseViewProvider> {
  public final Provider<HelperServicesView> viewProvider;

  /**
   * In the shown component this reads the parent's analytics tracker through
   * AnalyticsManagerProvider, so each get() queries the parent.
   */
  public final Provider<AnalyticsTracker> analyticsProvider;

  public HelperServicesViewFactory(Provider<HelperServicesView> viewProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.viewProvider = viewProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BaseViewProvider get() {
    return viewProvider(viewProvider.get(), analyticsProvider.get());
  }

  public static HelperServicesViewFactory create(Provider<HelperServicesView> viewProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new HelperServicesViewFactory(viewProvider, analyticsProvider);
  }

  public static BaseViewProvider viewProvider(HelperServicesView view,
      AnalyticsTracker analyticsManager) {
    return Preconditions.checkNotNullFromProvides(HelperServicesBuilder.HelperServicesModule.viewProvider(view, analyticsManager));
  }
}
