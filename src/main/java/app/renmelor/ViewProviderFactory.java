/*
 * Produces BaseViewProvider instances. get pulls a view and an analytics tracker from its two
 * providers and passes them to viewProvider, which builds the result through
 * TruckServiceBuilder.Module.viewProvider and rejects null.
 */
package app.renmelor;

import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.booking.home.renmelor.TruckServiceView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class ViewProviderFactory implements Factory<BaseViewProvider> {
    public final Provider<TruckServiceView> truckServiceViewProvider;
    public final Provider<AnalyticsTracker> analyticsTrackerProvider;

    @Override
    public BaseViewProvider get() {
        // The view is resolved before the tracker, and each get call builds a fresh result.
        return viewProvider(truckServiceViewProvider.get(), analyticsTrackerProvider.get());
    }

    public ViewProviderFactory(Provider<TruckServiceView> truckServiceViewProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.truckServiceViewProvider = truckServiceViewProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    public static ViewProviderFactory create(Provider<TruckServiceView> truckServiceViewProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
        return new ViewProviderFactory(truckServiceViewProvider, analyticsTrackerProvider);
    }

    public static BaseViewProvider viewProvider(TruckServiceView truckServiceView, AnalyticsTracker analyticsTracker) {
        // A null from Module.viewProvider fails here through checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(TruckServiceBuilder.Module.viewProvider(truckServiceView, analyticsTracker));
    }
}
