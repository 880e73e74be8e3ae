/*
 * Factory producing a BaseViewProvider from a VehicleInfoView and an AnalyticsTracker. get reads
 * both providers when called and passes them to the static viewProvider method. That method
 * delegates to VehicleInfoModule.viewProvider and checks the result with checkNotNullFromProvides.
 * VehicleInfoComponent supplies the view through an instance provider and the tracker through its
 * parent adapter, then wraps this factory in DoubleCheck.
 */
package app.vehicleinfo2;

import analytics2.AnalyticsTracker;

import app.resources.BaseViewProvider;

import app.vehicleinfo2.VehicleInfoBuilder.VehicleInfoModule;

import com.zenrevan.android.customerapp.loggedin.vehicle.VehicleInfoView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewProviderFactory implements Factory<BaseViewProvider> {
  public final Provider<VehicleInfoView> viewProvider;

  public final Provider<AnalyticsTracker> analyticsManagerProvider;

  public ViewProviderFactory(Provider<VehicleInfoView> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    this.viewProvider = viewProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BaseViewProvider get() {
    // The tracker is requested from its provider only here, each time get runs.
    return viewProvider(viewProvider.get(), analyticsManagerProvider.get());
  }

  public static ViewProviderFactory create(Provider<VehicleInfoView> viewProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider) {
    return new ViewProviderFactory(viewProvider, analyticsManagerProvider);
  }

  public static BaseViewProvider viewProvider(VehicleInfoView view,
      AnalyticsTracker analyticsManager) {
    return Preconditions.checkNotNullFromProvides(VehicleInfoModule.viewProvider(view, analyticsManager));
  }
}
