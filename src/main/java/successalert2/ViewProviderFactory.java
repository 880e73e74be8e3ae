/*
 * Factory for the success alert's BaseViewProvider. get reads the view and the analytics tracker
 * from their providers on each call and delegates to
 * SuccessAlertBuilder.SuccessAlertModule.viewProvider, throwing if that returns null. The static
 * viewProvider method does the same from plain values, and create wraps the constructor.
 */
package successalert2;

import analytics2.AnalyticsTracker;

import com.zenrevan.android.customerapp.loggedin.successalert.SuccessAlertView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import app.resources.BaseViewProvider;

public final class ViewProviderFactory implements Factory<BaseViewProvider> {
  public final Provider<SuccessAlertView> viewProvider;

  public final Provider<AnalyticsTracker> analyticsManagerProvider;

  public ViewProviderFactory(Provider<SuccessAlertView> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.viewProvider = viewProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BaseViewProvider get() {
    // In the component, this factory is wrapped by DoubleCheck.provider, and its view provider is
    // the same instance factory that feeds the presenter.
    return viewProvider(viewProvider.get(), analyticsManagerProvider.get());
  }

  public static ViewProviderFactory create(Provider<SuccessAlertView> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new ViewProviderFactory(viewProvider, analyticsManagerProvider);
  }

  public static BaseViewProvider viewProvider(SuccessAlertView view, AnalyticsTracker analyticsManager) {
    return Preconditions.checkNotNullFromProvides(SuccessAlertBuilder.SuccessAlertModule.viewProvider(view, analyticsManager));
  }
}
