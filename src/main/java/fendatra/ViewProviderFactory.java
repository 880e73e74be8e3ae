/*
 * Builds the BaseViewProvider for the FendaTra view by combining the view with an analytics
 * tracker through FendaTraBuilder.FendaTraModule.viewProvider. get() pulls both values from
 * providers, while the static viewProvider(...) takes them directly. Both reject a null result
 * from the module. Each get() makes a new object, so the component caches it with DoubleCheck.
 */
package fendatra;

import static inject.Preconditions.checkNotNullFromProvides;

import analytics2.AnalyticsTracker;

import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.booking.pelterex.vehicleselection.fendatra.FendaTraView;

import inject.Factory;
import inject.Provider;

public final class ViewProviderFactory implements Factory<BaseViewProvider> {
  public final Provider<FendaTraView> viewProvider;

  public final Provider<AnalyticsTracker> analyticsProvider;

  public ViewProviderFactory(Provider<FendaTraView> viewProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.viewProvider = viewProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BaseViewProvider get() {
    return viewProvider(viewProvider.get(), analyticsProvider.get());
  }

  public static ViewProviderFactory create(Provider<FendaTraView> viewProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new ViewProviderFactory(viewProvider, analyticsProvider);
  }

  public static BaseViewProvider viewProvider(FendaTraView view,
      AnalyticsTracker analytics) {
    return checkNotNullFromProvides(FendaTraBuilder.FendaTraModule.viewProvider(view, analytics));
  }
}
