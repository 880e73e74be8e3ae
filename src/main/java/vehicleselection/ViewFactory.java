/*
 * Inject-framework factory for the vehicle-selection screen's BaseViewProvider. get takes the view
 * and the analytics tracker from their providers and passes them to viewProvider. viewProvider
 * delegates to VehicleSelectionModule.viewProvider and throws on a null result.
 */
package vehicleselection;

import app.resources.BaseViewProvider;
import analytics2.AnalyticsTracker;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.booking.pelterex.vehicleselection.VehicleSelectionView;

public final class ViewFactory implements Factory<BaseViewProvider> {
  public final Provider<VehicleSelectionView> viewProvider;

  public final Provider<AnalyticsTracker> analyticsProvider;

  public ViewFactory(Provider<VehicleSelectionView> viewProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.viewProvider = viewProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BaseViewProvider get() {
    // Both providers are read on each call; VehicleSelectionComponent supplies the view's instance
    // factory and the parent's analytics provider here.
    return viewProvider(viewProvider.get(), analyticsProvider.get());
  }

  public static ViewFactory create(Provider<VehicleSelectionView> viewProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new ViewFactory(viewProvider, analyticsProvider);
  }

  public static BaseViewProvider viewProvider(VehicleSelectionView view, AnalyticsTracker tracker) {
    return Preconditions.checkNotNullFromProvides(VehicleSelectionBuilder.VehicleSelectionModule.viewProvider(view, tracker));
  }
}
