/*
 * Produces the BaseViewProvider for vehicle details by resolving the view and an AnalyticsTracker
 * from their providers and passing both to VehicleDetailsModule.viewProvider. Nothing is cached
 * here; the component wraps this factory in DoubleCheck to get one instance.
 */
package app.vehicledetails;

import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.booking.pelterex.vehicledetails.VehicleDetailsView;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class VehicleDetailsViewFactory implements Factory<BaseViewProvider> {
  public final Provider<VehicleDetailsView> viewProvider;

  public final Provider<AnalyticsTracker> analyticsManagerProvider;

  public VehicleDetailsViewFactory(
      Provider<VehicleDetailsView> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.viewProvider = viewProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BaseViewProvider get() {
    return viewProvider(viewProvider.get(), analyticsManagerProvider.get());
  }

  public static VehicleDetailsViewFactory create(Provider<VehicleDetailsView> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new VehicleDetailsViewFactory(viewProvider, analyticsManagerProvider);
  }

  public static BaseViewProvider viewProvider(VehicleDetailsView view,
      AnalyticsTracker analyticsManager) {
    // A null from the module method throws here instead of reaching the router that takes this
    // provider.
    return Preconditions.checkNotNullFromProvides(VehicleDetailsBuilder.VehicleDetailsModule.viewProvider(view, analyticsManager));
  }
}
