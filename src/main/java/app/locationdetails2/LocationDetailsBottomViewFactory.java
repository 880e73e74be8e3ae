/*
 * Builds the BaseViewProvider for the location details bottom screen by passing the bottom view
 * and an analytics tracker to the module's viewProvider method, failing if it returns null.
 */
package app.locationdetails2;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.locationdetails.bottom.LocationDetailsBottomView;

import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;

public final class LocationDetailsBottomViewFactory implements Factory<BaseViewProvider> {
    public final Provider<LocationDetailsBottomView> view;

    public final Provider<AnalyticsTracker> analyticsManager;

    public LocationDetailsBottomViewFactory(Provider<LocationDetailsBottomView> view, Provider<AnalyticsTracker> analyticsManager) {

        this.view = view;
        this.analyticsManager = analyticsManager;
    }

    @Override
    public BaseViewProvider get() {
        // Providers are read in argument order, view first, and nothing is cached here, so each
        // call asks the analytics provider again.
        return viewProvider(view.get(), analyticsManager.get());
    }

    public static LocationDetailsBottomViewFactory create(Provider<LocationDetailsBottomView> view, Provider<AnalyticsTracker> analyticsManager) {
        return new LocationDetailsBottomViewFactory(view, analyticsManager);
    }

    public static BaseViewProvider viewProvider(LocationDetailsBottomView view, AnalyticsTracker analyticsManager) {
        return Preconditions.checkNotNullFromProvides(LocationDetailsBottomBuilder.Module.viewProvider(view, analyticsManager));
    }
}
