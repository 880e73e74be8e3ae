/*
 * Produces the BaseViewProvider for the location-details screen by pairing a LocationDetailsView
 * with an AnalyticsTracker and passing both to LocationDetailsModule.viewProvider. get() resolves
 * both providers each time it runs. The component supplies the view from an instance factory and
 * the tracker from its parent through AnalyticsManagerProvider.
 */
package app.locationdetails;

import app.locationdetails.LocationDetailsBuilder.LocationDetailsModule;

import com.zenrevan.android.customerapp.loggedin.locationdetails.LocationDetailsView;

import app.resources.BaseViewProvider;
import analytics2.AnalyticsTracker;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class LocationDetailsViewFactory implements Factory<BaseViewProvider> {
    public final Provider<LocationDetailsView> viewProvider;
    public final Provider<AnalyticsTracker> analyticsManagerProvider;

    public LocationDetailsViewFactory(Provider<LocationDetailsView> viewProvider, Provider<AnalyticsTracker> analyticsManagerProvider) {
        this.viewProvider = viewProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    @Override
    public BaseViewProvider get() {
        return viewProvider(this.viewProvider.get(), this.analyticsManagerProvider.get());
    }

    public static LocationDetailsViewFactory create(Provider<LocationDetailsView> viewProvider, Provider<AnalyticsTracker> analyticsManagerProvider) {
        return new LocationDetailsViewFactory(viewProvider, analyticsManagerProvider);
    }

    public static BaseViewProvider viewProvider(LocationDetailsView view, AnalyticsTracker analyticsManager) {
        // The module's result passes through checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(LocationDetailsModule.viewProvider(view, analyticsManager));
    }
}
